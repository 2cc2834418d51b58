/*
 * A RecyclerView whose bind reads the scheme set by applyColorScheme. Each bind rebuilds both the
 * layout manager and the adapter. The click listener is kept on the view, so every new adapter
 * receives it.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * A micro single choice question's answers as shape items (ShapeItemsAdapter), shuffled when the
 * point asks: one under another across the width, or in landscape side by side in one row
 * sharing the screen's width.
 */
class ChoiceQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /** applyColorScheme runs before bind. */
    private lateinit var colorScheme: MicroColorScheme
    private var listener: ShapeItemsAdapter.OnShapeItemClickListener? = null

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    fun bind(isLandscape: Boolean, point: SurveyQuestionSurveyPoint?, screenWidth: Int, itemHeight: Int) {
        // A null point gives an empty list; AnswerRandomizer decides the order.
        val answers = point?.let { AnswerRandomizer.randomizedAnswers(it) }.orEmpty()
        // maxOf prevents division by zero. For example, a 1080 px screen with 4 answers gives 270
        // px per item, and with no answers 1080 px.
        val itemWidth = if (isLandscape) screenWidth / maxOf(1, answers.size) else LayoutParams.MATCH_PARENT
        layoutManager = LinearLayoutManager(context, if (isLandscape) HORIZONTAL else VERTICAL, false)
        // The stored listener is copied into each new adapter, so a listener set before bind is
        // not lost.
        adapter = ShapeItemsAdapter(answers, colorScheme, itemWidth, itemHeight).also { it.listener = listener }
    }

    fun setOnShapeItemClickListener(listener: ShapeItemsAdapter.OnShapeItemClickListener?) {
        // The current adapter is updated too, so a listener set after bind takes effect without
        // rebinding.
        this.listener = listener
        (adapter as? ShapeItemsAdapter)?.listener = listener
    }
}
