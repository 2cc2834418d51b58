/*
 * Shows a micro single choice's answers as pill-shaped TextViews that can be tapped. Views are
 * built in code, each with its own background, and bound to an answer by position. A tap calls
 * whatever listener is set at that moment.
 */
package app

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * A micro single choice's answers as rounded shapes in the answer colour, each itemWidth wide and
 * itemHeight tall; a tap on one reports its answer to the listener.
 */
class ShapeItemsAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme,
    private val itemWidth: Int,
    private val itemHeight: Int
) : RecyclerView.Adapter<ShapeItemsAdapter.ShapeItemHolder>() {
    /**
     * Read at tap time, so it may be set after the rows are bound; while it is null, taps do
     * nothing.
     */
    var listener: OnShapeItemClickListener? = null

    interface OnShapeItemClickListener {
        fun onShapeItemClick(questionPointAnswer: QuestionPointAnswer)
    }

    class ShapeItemHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeItemHolder {
        val shape = GradientDrawable().apply {
            // Half the height rounds the ends fully; an itemHeight of 48 gives a radius of 24.
            cornerRadius = itemHeight / 2f
            setColor(ColorUtil.withOpacity(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue))
        }
        return ShapeItemHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
            gravity = Gravity.CENTER
            background = shape
            // The text uses the full answer colour, while the background uses the same colour
            // faded to the answer-background opacity.
            setTextColor(colorScheme.answer)
        })
    }

    override fun onBindViewHolder(holder: ShapeItemHolder, position: Int) {
        val answer = answers[position]
        holder.text.text = answer.possibleAnswer
        // Set on every bind, because a recycled view would otherwise report the answer it showed
        // before.
        holder.text.setOnClickListener { listener?.onShapeItemClick(answer) }
    }

    override fun getItemCount(): Int = answers.size
}
