/*
 * Shows a list of point answers as clickable text rows in a RecyclerView, colored from a survey
 * color scheme. The constructor flag picks one view type for every row: a plain layout, or a
 * labeled layout where the first and last answers also show the settings' left and right text.
 * onCreateViewHolder inflates the layout and builds the matching holder, whose init colors the row
 * once. onBindViewHolder then sets the text and a click handler that passes the answer to the
 * listener. Set the listener before rows are bound, because each bind keeps the listener held at
 * that moment.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorFilterFactory
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class PointAnswerAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val useDefaultLayout: Boolean,
    private val scheme: MicroColorScheme,
    private val settings: SurveyPointNumericalSettings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type codes; getItemViewType returns the same code for every position, so all rows
         * share one layout and one holder class.
         */
        private const val DEFAULT_STYLE: kotlin.Int = 0x0
        private const val CUSTOM_STYLE_SETTINGS: kotlin.Int = 0x1
    }

    /**
     * Stays null until setOnAnswerClickListener is called; while it is null, clicks on rows do
     * nothing.
     */
    private var onAnswerSelectedListener: OnAnswerSelectedListener? = null

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        // Any type other than DEFAULT_STYLE gets the labeled layout; attachToRoot is false because
        // the RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(if (viewType == DEFAULT_STYLE) R.layout.item_point_answer else R.layout.item_point_answer_labeled, parent, false)

        return if (viewType == DEFAULT_STYLE) AnswerViewHolder(itemView, scheme) else AnswerSettingsViewHolder(itemView, scheme);

    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        val answer = answers.get(position)

        // Each holder class has its own bind signature, so the holder's runtime type decides which
        // bind runs; a holder of any other type is left unbound.
        if (holder is AnswerViewHolder) {
            holder.bind(answer, onAnswerSelectedListener)
        } else if (holder is AnswerSettingsViewHolder) {
            holder.bind(answer, settings, onAnswerSelectedListener)
        }
    }

    public override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        return if (!useDefaultLayout) CUSTOM_STYLE_SETTINGS else DEFAULT_STYLE;
    }

    public override fun getItemCount(): kotlin.Int {
        return answers.size;
    }

    public fun setOnAnswerClickListener(onAnswerSelectedListener: OnAnswerSelectedListener?) {
        this.onAnswerSelectedListener = onAnswerSelectedListener;
    }

    private fun applyAnswerColors(view: TextView, scheme: MicroColorScheme) {
        // Tints the background with the answer color at the AnswerBackground opacity; SRC_IN keeps
        // the drawable's shape but replaces its color, while the text gets the full answer color.
        val answerBackground = ColorFilterFactory.getColorFilter(SchemeColors.applyOpacity(scheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), BlendModeCompat.SRC_IN)
        view.getBackground().setColorFilter(answerBackground)
        view.setTextColor(scheme.getAnswer())
    }

    inner class AnswerViewHolder(view: View, scheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {
        private val answerText: TextView

        init {
            // The scheme never changes for the adapter, so colors are set only when the holder is
            // created, not on each bind.
            this.answerText = view.findViewById(R.id.point_answer_text)
            applyAnswerColors(answerText, scheme)
        }


        fun bind(answer: QuestionPointAnswer, listener: OnAnswerSelectedListener?) {
            answerText.setText(answer.possibleAnswer)
            answerText.setOnClickListener(object : ViewClickListener() {
                public override fun onViewClick(v: View) {
                    if (listener != null) {
                        listener.onAnswerSelected(answer)
                    }
                }
            })
        }
    }

    inner class AnswerSettingsViewHolder(view: View, scheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {
        private val answerText: TextView

        init {

            this.answerText = view.findViewById(R.id.point_answer_labeled_text)
            applyAnswerColors(answerText, scheme)
        }

        fun bind(answer: QuestionPointAnswer, settings: SurveyPointNumericalSettings?, listener: OnAnswerSelectedListener?) {

            // The ends of the scale are found by comparing ids with the first and last items of
            // the whole list. For answers 1 to 5 with left text "Low", row 1 shows "1 - Low". With
            // a single answer, the first check matches, so only the left label is used.
            val minAnswer = CollectionHelpers.firstOrNull(answers) as QuestionPointAnswer?
            val maxAnswer = CollectionHelpers.lastOrNull(answers) as QuestionPointAnswer?

            var text: String?

            // The first and last answers get the scale's left and right labels appended
            if (minAnswer != null && minAnswer.id == answer.id) {
                text = answer.possibleAnswer

                if (settings != null) {
                    val leftText = settings.getLeftText()
                    if (leftText != null && !TextHelpers.isBlank(leftText)) {
                        text += " - " + settings.getLeftText()
                    }
                }


            } else if (maxAnswer != null && maxAnswer.id == answer.id) {

                text = answer.possibleAnswer

                if (settings != null) {
                    val rightText = settings.getRightText()
                    if (rightText != null && !TextHelpers.isBlank(rightText)) {
                        text += " - " + settings.getRightText()
                    }
                }


            } else {
                text = answer.possibleAnswer
            }


            answerText.setText(text)
            answerText.setOnClickListener(object : ViewClickListener() {
                public override fun onViewClick(v: View) {
                    if (listener != null) {
                        listener.onAnswerSelected(answer)
                    }
                }
            })
        }
    }

    /**
     * Receives the answer whose row was clicked.
     */
    interface OnAnswerSelectedListener {
        fun onAnswerSelected(answer: QuestionPointAnswer)
    }
}
