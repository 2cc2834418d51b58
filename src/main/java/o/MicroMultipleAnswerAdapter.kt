/*
 * Shows survey answer options in a RecyclerView and lets the user select any number of them. Each
 * answer gets a plain row or a row with a comment field, depending on its addingCommentAvailable
 * flag. Binding gives each row a click listener that plays selection feedback and then toggles
 * that answer in the selection list, which getSelectedAnswers returns.
 */
package o

import app.AnswerOptionViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroMultipleAnswerAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced, not mutated, on every toggle, so a list returned earlier by getSelectedAnswers
     * keeps its old contents; starts empty and keeps answers in the order they were picked.
     */
    private var selected: List<QuestionPointAnswer> = mutableListOf()

    fun getSelectedAnswers(): List<QuestionPointAnswer> = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_NORMAL gets the comment layout.
        return if (viewType == VIEW_TYPE_NORMAL) {
            val view = inflater.inflate(R.layout.micro_answer_item, parent, false)
            AnswerOptionViewHolder(view, colorScheme, true)
        } else {
            val view = inflater.inflate(R.layout.micro_answer_comment_item, parent, false)
            MicroAnswerWithCommentViewHolder(view, colorScheme, true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position]
        val isSelected = selected.contains(answer)

        // Built on each bind, so it captures the answer now at this position and the holder it
        // acts on.
        val listener = object : BaseClickListener() {
            override fun onViewClicked(view: View) {
                ClickFeedback.perform(ViewHolderFeedback.targetOf(holder), ViewHolderFeedback.SELECTION)
                toggleSelection(answer)
            }
        }

        // Holders of any other type are left unbound, since the when has no else branch.
        when (holder) {
            is AnswerOptionViewHolder -> holder.bind(answer, isSelected, listener)
            is MicroAnswerWithCommentViewHolder -> holder.bind(answer, isSelected, listener)
        }
    }

    override fun getItemCount(): Int = answers.size

    override fun getItemViewType(position: Int): Int {
        val answer = answers[position]
        return if (answer.addingCommentAvailable) {
            VIEW_TYPE_WITH_COMMENT
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    // Adds or removes the answer from the selection and refreshes its row
    private fun toggleSelection(answer: QuestionPointAnswer) {
        selected = if (selected.contains(answer)) {
            selected - answer
        } else {
            selected + answer
        }
        // indexOf finds the first equal answer, so only that row is redrawn to show its new state.
        notifyItemChanged(answers.indexOf(answer))
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 101
        private const val VIEW_TYPE_WITH_COMMENT = 102
    }
}
