/*
 * Parts get their survey point through fragment arguments set by withPoint, or from the enclosing
 * PointFragment through shownPoint, and take their text colour from textColorOf. Content parts
 * build their views in restoreState or applyColorScheme. They report through isValid and
 * getAnswers, or submit at once on a tap. Multi-answer lists drive the submit button through
 * submitStateListener. The submit part reads its text and validation type from arguments set by
 * withText, and enables itself from the observed value. Theme variants are thin subclasses that
 * differ only in the Themed* type they declare.
 */
package ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import o.AnswerListAdapter
import o.MicroMultipleAnswerAdapter
import o.PointAnswerAdapter
import o.PointFragment
import o.SurveyThemeHost
import o.ThemedActionPart
import o.ThemedContentPart

// The survey components that the theme-aware factory makes and no screen of the project draws
// yet, each in its plainest working form: lists of the point's answers, text fields, a submit
// button, and the survey's title above and a rule below the point.

private const val SURVEY_POINT = "SURVEY_POINT"

/** The text colour of a scheme: the micro theme's answer colour or the classic primary text. */
internal fun textColorOf(scheme: ColorScheme?): Int = when (scheme) {
    is MicroColorScheme -> scheme.answer
    is ClassicColorScheme -> scheme.textPrimary
    else -> Color.BLACK
}

/**
 * Replaces the whole arguments bundle, so a fragment given both withPoint and withText keeps only
 * the values of the later call.
 */
internal fun <F : Fragment> F.withPoint(point: SurveyPoint): F = apply {
    arguments = Bundle().apply { putParcelable(SURVEY_POINT, point) }
}

/** The point from the arguments, else the point of the frame that the part sits in. */
internal fun Fragment.shownPoint(): SurveyPoint? =
    arguments?.getParcelable<SurveyPoint>(SURVEY_POINT) ?: (parentFragment as? PointFragment)?.point

/**
 * The point's answers as a list. A one-answer list submits the tapped answer at once; a
 * many-answer list toggles answers and needs one at least.
 */
abstract class AnswerListPart(private val multiple: Boolean) : ThemedContentPart<ColorScheme>() {
    /**
     * Holds the ticked answers in tap order. It stays empty for a one-answer list, whose choice
     * goes straight to submit.
     */
    private val selected = mutableListOf<QuestionPointAnswer>()
    private lateinit var list: LinearLayout
    /**
     * Stays black until applyColorScheme runs; each button keeps the colour that is current when
     * restoreState builds it.
     */
    private var textColor = Color.BLACK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }

    override fun applyColorScheme(colorScheme: ColorScheme?) {
        textColor = textColorOf(colorScheme)
    }

    override fun restoreState(savedState: Bundle?) {
        // A point that is not a question point, or has no answers, gives an empty list.
        val answers = (shownPoint() as? SurveyQuestionSurveyPoint)?.answers.orEmpty()
        for (answer in answers) {
            list.addView(Button(requireContext()).apply {
                text = answer.possibleAnswer
                setTextColor(textColor)
                setOnClickListener { onAnswerTapped(this, answer) }
            })
        }
    }

    private fun onAnswerTapped(row: View, answer: QuestionPointAnswer) {
        if (!multiple) {
            submit(answerOf(answer))
            return
        }
        // remove returns false when the answer was not ticked, so one call toggles it: tapping A
        // twice gives [A], then [].
        if (!selected.remove(answer)) {
            selected.add(answer)
        }
        row.isSelected = answer in selected
        // The submit button is enabled only while at least one answer is ticked.
        submitStateListener?.setSubmitEnabled(selected.isNotEmpty())
    }

    /**
     * A one-answer list is always valid, because its answer is submitted on the tap.
     */
    override fun isValid(): Boolean = !multiple || selected.isNotEmpty()

    /**
     * Empty for a one-answer list. In the multiple mode, each ticked answer carries its id and
     * text.
     */
    override fun getAnswers(): List<SurveyAnswer> = selected.map(::answerOf)

    private fun answerOf(answer: QuestionPointAnswer) = SurveyAnswer().apply {
        questionAnswerId = answer.id
        this.answer = answer.possibleAnswer
    }
}

/** Free text, one field for a question or one a form field; the answers are the texts typed. */
abstract class TextPart : ThemedContentPart<ColorScheme>() {
    private lateinit var fields: LinearLayout
    private var textColor = Color.BLACK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { fields = it }

    override fun applyColorScheme(colorScheme: ColorScheme?) {
        textColor = textColorOf(colorScheme)
    }

    override fun restoreState(savedState: Bundle?) {
        val point = shownPoint()
        // A form point gives one field per form field, hinted with its label. Any other point
        // gives a single field keyed by the point's id and hinted with its content. With no point
        // shown, that single field has a null hint and tag.
        val labels = if (point is SurveyFormSurveyPoint) point.allFields.orEmpty().map { it.id to it.label } else listOf(point?.id to point?.content)
        for ((id, label) in labels) {
            fields.addView(EditText(requireContext()).apply {
                hint = label
                // The tag carries the id back to getAnswers.
                tag = id
                setTextColor(textColor)
            })
        }
    }

    /**
     * Reads the fields in view order, so answers follow the order of the fields. Every child must
     * be an EditText for the cast to hold.
     */
    override fun getAnswers(): List<SurveyAnswer> = (0 until fields.childCount).map { i ->
        val field = fields.getChildAt(i) as EditText
        SurveyAnswer().apply {
            // A null tag gives a null id. The typed text goes into both content and answer, and an
            // empty field gives an empty string.
            answerId = field.tag as Long?
            content = field.text.toString()
            answer = content
        }
    }
}

/** A part that shows nothing, where the other part of the point holds the answers. */
abstract class EmptyContentPart : ThemedContentPart<ColorScheme>() {
    /**
     * A bare view with nothing in it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    /**
     * Nothing is drawn, so the scheme is ignored.
     */
    override fun applyColorScheme(colorScheme: ColorScheme?) {}
}

/**
 * The submit button: shown with its text (none for a point that answers with one tap), usable
 * while the point's answers allow, always when the point turns validation off.
 */
abstract class SubmitPart : ThemedActionPart<ColorScheme>() {
    private lateinit var button: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).also { button = it }

    override fun onViewBound(view: View) {
        val text = arguments?.getString("text")
        button.text = text
        // Null or empty text hides the button, which is how the factory's empty-text submits
        // appear without one.
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A tap passes null to submit.
        button.setOnClickListener { submit(null) }
        // With no observed value yet, the button starts enabled.
        onValueChanged(observedValue?.value ?: true)
    }

    /**
     * Needs the button created in onCreateView, so it can only run once the view exists.
     */
    override fun applyColorScheme(colorScheme: ColorScheme?) {
        button.setTextColor(textColorOf(colorScheme))
    }

    override fun onValueChanged(value: Boolean) {
        // A false value still enables the button when validation is DISABLED; with a null
        // validation type, a false value disables it.
        button.isEnabled = value || arguments?.getSerializable("validation") == SubmitValidationType.DISABLED
    }

}

/**
 * Replaces the arguments bundle, like withPoint. A null text leaves the button hidden.
 */
internal fun <S : SubmitPart> S.withText(text: String?, validationType: SubmitValidationType?): S = apply {
    arguments = Bundle().apply {
        putString("text", text)
        putSerializable("validation", validationType)
    }
}

/** The survey's name above its points. */
abstract class TitlePart : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host activity must implement SurveyThemeHost, or the cast throws ClassCastException.
        // A null theme gives an empty title in black.
        val survey = (requireActivity() as SurveyThemeHost).surveyTheme
        return TextView(inflater.context).apply {
            text = survey?.name
            setTextColor(textColorOf(survey?.colorScheme))
        }
    }
}

/** A rule in the survey's text colour below its points. */
abstract class RulePart : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply {
            // The colour comes from the host's theme, and is black when there is none.
            setBackgroundColor(textColorOf((requireActivity() as SurveyThemeHost).surveyTheme?.colorScheme))
            // Keeps the otherwise empty view at least one pixel tall, so the rule shows.
            minimumHeight = 1
        }
}

/**
 * Header and footer variants differ only in the scheme type they declare; both draw from the
 * host's theme, not from a scheme passed in.
 */
class MicroHeader : TitlePart(), ThemedHeader<MicroColorScheme>
class DefaultHeader : TitlePart(), ThemedHeader<ClassicColorScheme>
class MicroFooter : RulePart(), ThemedFooter<MicroColorScheme>
class DefaultFooter : RulePart(), ThemedFooter<ClassicColorScheme>

class MicroSubmit : SubmitPart() {
    companion object {
        /**
         * The button text and validation type go into the arguments that onViewBound and
         * onValueChanged read.
         */
        @JvmStatic
        fun newInstance(buttonText: String, isLastPoint: Boolean, validationType: SubmitValidationType?) =
            MicroSubmit().withText(buttonText, validationType)
    }
}

/** The classic submit button is always usable: the point checks its answers when it is tapped. */
class DefaultSubmit : SubmitPart() {
    /**
     * Ignores the observed value, so the first call from onViewBound and every later change leave
     * the button enabled.
     */
    override fun onValueChanged(value: Boolean) = super.onValueChanged(true)

    companion object {
        @JvmStatic
        fun newInstance(buttonText: String) = DefaultSubmit().withText(buttonText, null)
    }
}

/**
 * Without withText, its text is null, so the button is hidden.
 */
class MicroNpsSubmit : SubmitPart()

/**
 * DefaultNps shows nothing. DefaultText has no newInstance, so it reads its point from the
 * enclosing PointFragment.
 */
class DefaultNps : EmptyContentPart()
class DefaultText : TextPart()

class MicroText : TextPart() {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroText().withPoint(point)
    }
}

/** The micro multiple choice: the point's answers to tick, some with a comment; one is needed at least. */
class MicroMultipleAnswer : ThemedContentPart<MicroColorScheme>() {
    private lateinit var list: RecyclerView
    /**
     * Null until applyColorScheme builds it; until then the part is invalid and has no answers.
     */
    private var adapter: MicroMultipleAnswerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }.also { list = it }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // A new adapter replaces the old one on each call.
        val answers = (shownPoint() as? SurveyQuestionSurveyPoint)?.answers.orEmpty()
        adapter = MicroMultipleAnswerAdapter(answers, colorScheme).also {
            // Only range-changed notifications refresh the submit button, so the adapter must
            // report ticks that way. The payload form of onItemRangeChanged forwards here by
            // default.
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    submitStateListener?.setSubmitEnabled(isValid())
                }
            })
            list.adapter = it
        }
    }

    override fun isValid(): Boolean = adapter?.getSelectedAnswers().orEmpty().isNotEmpty()

    override fun getAnswers(): List<SurveyAnswer> = adapter?.getSelectedAnswers().orEmpty().map {
        SurveyAnswer().apply {
            questionAnswerId = it.id
            answer = it.possibleAnswer
            // The answer's comment, if any, goes into content.
            content = it.comment
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroMultipleAnswer().withPoint(point)
    }
}

class DefaultMultipleAnswer : AnswerListPart(true) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = DefaultMultipleAnswer().withPoint(point)
    }
}

/** The micro numerical rating: the scale's answers, the ends named by its texts; a tap submits one. */
class MicroRating : ThemedContentPart<MicroColorScheme>() {
    private lateinit var list: RecyclerView
    private var adapter: PointAnswerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }.also { list = it }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        val point = shownPoint() as? SurveyQuestionSurveyPoint
        // Settings that are missing or not numerical become null, and the adapter is told so
        // through the boolean argument.
        val settings = point?.settings as? SurveyPointNumericalSettings
        adapter = PointAnswerAdapter(point?.answers.orEmpty(), settings == null, colorScheme, settings).also { list.adapter = it }
    }

    override fun onStart() {
        super.onStart()
        // The listener lives from onStart to onStop, so taps submit only while the part is
        // started. An adapter built after onStart has no listener until the next start.
        adapter?.setOnAnswerClickListener(object : PointAnswerAdapter.OnAnswerSelectedListener {
            override fun onAnswerSelected(answer: QuestionPointAnswer) {
                submit(SurveyAnswer().apply {
                    questionAnswerId = answer.id
                    this.answer = answer.possibleAnswer
                })
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener on stop keeps the adapter from calling back into a stopped part.
        adapter?.setOnAnswerClickListener(null)
    }

    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroRating().withPoint(point)
    }
}

/**
 * A one-answer list: a tap submits at once.
 */
class DefaultRating : AnswerListPart(false) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = DefaultRating().withPoint(point)
    }
}

/**
 * MicroScale and MicroSlider, like MicroDropdown and MicroImageChoice, are one-answer lists whose
 * tap submits at once.
 */
class MicroScale : AnswerListPart(false) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroScale().withPoint(point)
    }
}

/**
 * MicroMatrix and MicroRanking, like DefaultMultipleAnswer, toggle answers and need one ticked,
 * keeping the ticks in tap order.
 */
class MicroMatrix : AnswerListPart(true) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroMatrix().withPoint(point)
    }
}

class MicroRanking : AnswerListPart(true) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroRanking().withPoint(point)
    }
}

class MicroSlider : AnswerListPart(false) {
    companion object {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroSlider().withPoint(point)
    }
}

/**
 * Has no newInstance, so its point comes from the enclosing PointFragment.
 */
class MicroDropdown : AnswerListPart(false)
/** The micro CSAT: the point's answers as shaped rows, the scale's ends named; a tap submits one. */
class MicroCsat : ThemedContentPart<MicroColorScheme>() {
    private lateinit var list: RecyclerView
    private var adapter: AnswerListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }.also { list = it }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        val point = shownPoint() as? SurveyQuestionSurveyPoint
        // An oval drawable, handed to the adapter as the row shape.
        val shape = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        // Settings that are not shape settings are passed as null.
        adapter = AnswerListAdapter(point?.answers.orEmpty(), colorScheme, shape, point?.settings as? SurveyPointShapeSettings)
            .also { list.adapter = it }
    }

    override fun onStart() {
        super.onStart()
        // Set and cleared with the start and stop of the part, as in MicroRating.
        adapter?.setListener { answer ->
            submit(SurveyAnswer().apply {
                questionAnswerId = answer.id
                this.answer = answer.possibleAnswer
            })
        }
    }

    override fun onStop() {
        super.onStop()
        adapter?.setListener(null)
    }
}
/**
 * Has no newInstance, so shownPoint falls back to the enclosing PointFragment.
 */
class MicroImageChoice : AnswerListPart(false)
