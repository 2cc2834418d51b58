/*
 * Binds one answer row that pairs an answer option with a comment field, writing every edit of the
 * field back into the bound answer's comment. bind detaches the previous answer, updates the
 * option, the field's visibility and its text, and only then attaches the new answer.
 */
package o

import android.view.View
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.AnswerOptionViewHolder
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** A micro answer row that takes a comment while it is chosen; the comment stays with the answer. */
class MicroAnswerWithCommentViewHolder(view: View, colorScheme: MicroColorScheme, isCheckbox: Boolean) :
    RecyclerView.ViewHolder(view) {
    private val option = AnswerOptionViewHolder(view, colorScheme, isCheckbox)
    private val comment: EditText = view.findViewById(R.id.answer_comment)
    private var answer: QuestionPointAnswer? = null

    init {
        comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                answer?.comment = text?.toString()
            }
        })
    }

    fun bind(answer: QuestionPointAnswer, isSelected: Boolean, listener: View.OnClickListener) {
        // Detached first so that setText below, which fires the watcher, can't copy the new
        // answer's comment into the answer this recycled row showed before.
        this.answer = null
        option.bind(answer, isSelected, listener)
        comment.visibility = if (isSelected) View.VISIBLE else View.GONE
        comment.setText(answer.comment)
        this.answer = answer
    }
}
