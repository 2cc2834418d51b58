package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Lists a single answer point's answers and keeps the one tapped last. The selection listener is
 * told whether that answer takes a comment.
 */
class PointAnswerAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val scheme: MicroColorScheme
) : RecyclerView.Adapter<PointAnswerAdapter.AnswerViewHolder>() {
    private var selectedAnswer: QuestionPointAnswer? = null
    private var selectionListener: ((Boolean) -> Unit)? = null

    fun getSelectedAnswer(): QuestionPointAnswer? = selectedAnswer

    fun setSelectionListener(listener: ((Boolean) -> Unit)?) {
        selectionListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_point_answer, parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(answers[position])
    }

    override fun getItemCount(): Int = answers.size

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val answerText: TextView = view.findViewById(R.id.point_answer_text)

        fun bind(answer: QuestionPointAnswer) {
            answerText.text = answer.possibleAnswer
            answerText.setTextColor(scheme.getAnswer())
            answerText.isSelected = answer === selectedAnswer
            answerText.setOnClickListener {
                selectedAnswer = answer
                notifyDataSetChanged()
                selectionListener?.invoke(answer.addingCommentAvailable)
            }
        }
    }
}
