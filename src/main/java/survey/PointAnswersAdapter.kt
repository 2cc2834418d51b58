/*
 * Shows each answer of a question as a row inflated from one layout, with the answer text in the
 * scheme's answer colour, and reports a tapped row's answer to whatever listener is set at tap
 * time.
 */
package survey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** A question's answers as rows in the micro theme's answer colour; a tap tells the listener. */
class PointAnswersAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnAnswerListener {
        fun onAnswerSelected(answer: QuestionPointAnswer)
    }

    /**
     * Read when a row is tapped, not when it is bound, so setting or clearing it later still
     * applies; while it is null, taps do nothing.
     */
    var listener: OnAnswerListener? = null

    /**
     * Rows share one plain holder type, and the text view is looked up again on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.survey_point_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position]
        val text = holder.itemView.findViewById<TextView>(R.id.survey_point_text)
        text.text = answer.possibleAnswer
        text.setTextColor(colorScheme.answer)
        // The click closure captures the answer for this position, so a recycled row reports the
        // answer it was last bound to.
        holder.itemView.setOnClickListener { listener?.onAnswerSelected(answer) }
    }

    override fun getItemCount(): Int = answers.size
}
