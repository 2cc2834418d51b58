/*
 * A RecyclerView adapter that picks one of two row layouts for each answer and binds every row
 * against the shared selectedAnswer. Answers that accept a comment use
 * o.MicroAnswerWithCommentViewHolder, which is given a selected flag and a tap callback. Plain
 * answers use the inner AnswerViewHolder, which reads selectedAnswer itself. A tap on either kind
 * goes through select, which stores the answer, rebinds all rows and informs the listener.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Lists a single answer point's answers and keeps the one tapped last; an answer that takes a
 * comment shows its comment field while chosen. The selection listener is told whether that
 * answer takes a comment.
 */
class PointAnswerAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val scheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedAnswer: QuestionPointAnswer? = null
    private var selectionListener: ((Boolean) -> Unit)? = null

    fun getSelectedAnswer(): QuestionPointAnswer? = selectedAnswer

    fun setSelectionListener(listener: ((Boolean) -> Unit)?) {
        selectionListener = listener
    }

    /**
     * View type 1 marks an answer with addingCommentAvailable and 0 marks any other;
     * onCreateViewHolder depends on the same numbers.
     */
    override fun getItemViewType(position: Int): Int = if (answers[position].addingCommentAvailable) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) o.MicroAnswerWithCommentViewHolder(inflater.inflate(o.R.layout.micro_answer_comment_item, parent, false), scheme, false)
        else AnswerViewHolder(inflater.inflate(R.layout.item_point_answer, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position]
        // Selection is compared by identity (===), so an equal but separate answer object never
        // shows as selected.
        if (holder is o.MicroAnswerWithCommentViewHolder) holder.bind(answer, answer === selectedAnswer) { select(answer) }
        else (holder as AnswerViewHolder).bind(answer)
    }

    private fun select(answer: QuestionPointAnswer) {
        selectedAnswer = answer
        // Rebinding every row is what clears the previous choice, because each row learns whether
        // it is selected only when it is bound.
        notifyDataSetChanged()
        // Tapping the answer that is already selected still calls the listener again.
        selectionListener?.invoke(answer.addingCommentAvailable)
    }

    override fun getItemCount(): Int = answers.size

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val answerText: TextView = view.findViewById(R.id.point_answer_text)

        fun bind(answer: QuestionPointAnswer) {
            answerText.text = answer.possibleAnswer
            answerText.setTextColor(scheme.getAnswer())
            answerText.isSelected = answer === selectedAnswer
            answerText.setOnClickListener { select(answer) }
        }
    }
}
