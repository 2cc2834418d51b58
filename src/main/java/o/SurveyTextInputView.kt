/*
 * A text field with a label and an error view, where what counts as a valid answer is supplied
 * from outside. The input style comes from an XML attribute when the view is created, or from
 * setInputStyle later on. bindAnswer fills in the text and then reports each later edit to a
 * listener. validate runs the bound validator and shows the error only when the answer fails and a
 * message has been bound. Once applyColorScheme has run, gaining focus tints the frame, and losing
 * focus while an error is shown runs validation again.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import app.ColorFilterFactory
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import kotlin.Unit
import kotlin.math.roundToInt

/**
 * A text input component with a label and a validation error.
 */
class SurveyTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    InitialValidationView<String>,
    ValidationView<String>,
    AnswerableView {

    private val labelView: TextView
    private val errorView: ErrorView
    private val valueText: TextView
    private val backgroundView: View
    private val editText: EditText

    private var answerListener: ((String) -> Unit)? = null
    /**
     * This is replaced by bindValidation, and isValid and validate run whichever validator is
     * current.
     */
    private var validator: (String) -> Boolean = AlwaysValidValidator

    private var initialValidator: (String) -> Boolean = AlwaysValidInitialValidator

    /**
     * Set by validate and read by the focus listener, so leaving the field checks again only while
     * an error is shown.
     */
    private var isError: Boolean = false

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* no-op */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* no-op */
        }

        override fun afterTextChanged(editable: Editable?) {
            // The listener gets the whole current text, with a null Editable reported as an empty
            // string.
            answerListener?.invoke(editable?.toString() ?: "")
        }
    }

    init {
        val root = inflate(context, R.layout.view_text_input, this)
        labelView = root.findViewById(R.id.text_input_label)
        errorView = root.findViewById(R.id.text_input_error)
        valueText = root.findViewById(R.id.text_input_value)
        backgroundView = root.findViewById(R.id.text_input_background)
        editText = root.findViewById(R.id.text_input_edit_text)

        applyAttributes(attrs)
        selectContentView(backgroundView)
        // This must come after selectContentView, because tintFrame reads the background that call
        // sets; 0 is a transparent color.
        tintFrame(0)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextInputView)
        // When the attribute is missing, the COMMENT style id is used.
        val styleId = ta.getInteger(
            R.styleable.TextInputView_inputStyle,
            MicroTalsanoTextInputStyle.COMMENT.id
        )
        setInputStyle(MicroTalsanoTextInputStyle.mapIdToStyle(styleId))
        ta.recycle()
    }

    private fun selectContentView(contentView: View) {
        contentView.outlineProvider = ViewOutlineProvider.BACKGROUND
        contentView.clipToOutline = true
        contentView.background = ContextCompat.getDrawable(context, R.drawable.text_input_background)
    }

    private fun tintFrame(color: Int) {
        // SRC_IN paints the background drawable's shape in the given color.
        val colorFilter = ColorFilterFactory.getColorFilter(color, BlendModeCompat.SRC_IN)
        backgroundView.background.colorFilter = colorFilter
    }

    fun applyColorScheme(scheme: MicroColorScheme) {
        val backgroundColor = SchemeColors.applyOpacity(
            scheme.answer,
            MicroColorControlOpacity.AnswerBackground.opacityValue
        )
        labelView.setTextColor(scheme.question)
        editText.setBackgroundColor(backgroundColor)
        editText.setTextColor(scheme.answer)
        // The focus listener is set only here, so the frame is not tinted on focus until a scheme
        // has been applied.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            tintFrame(if (hasFocus) scheme.answer else Color.TRANSPARENT)
            // Running validate again here hides the error once the edited answer passes.
            if (hasFocus.not() && isError) validate()
        }
    }

    fun setInputStyle(style: MicroTalsanoTextInputStyle) {
        // FORM wraps its content, and every other style uses its own height resource or the
        // default one, rounded to whole pixels.
        val height = when (style) {
            MicroTalsanoTextInputStyle.FORM -> LayoutParams.WRAP_CONTENT
            else -> context.resources.getDimension(style.height ?: R.dimen.text_input_default_height).roundToInt()
        }
        val lp = backgroundView.layoutParams
        lp.height = height
        backgroundView.layoutParams = lp

        editText.setSingleLine(style.singleLine)
        editText.maxLines = style.maxLines
    }

    fun setInputType(inputType: Int) {
        editText.setInputType(inputType)
    }

    fun setInputLabel(inputLabel: String?) {
        labelView.text = inputLabel ?: ""
        // The text is always set, but a null or blank label hides the view.
        labelView.visibility = if (inputLabel.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun bindAnswer(answer: String?, shouldRequestFocus: Boolean, answerListener: (String) -> Unit) {
        this.answerListener = answerListener

        // The watcher is removed while the text is set, so the listener is not called for the text
        // written by the code.
        editText.removeTextChangedListener(textWatcher)

        // Set text without triggering listener
        editText.setText(answer ?: "")

        editText.addTextChangedListener(textWatcher)

        // The field takes focus when asked to, and gives it up otherwise.
        if (shouldRequestFocus) {
            editText.requestFocus()
        } else {
            editText.clearFocus()
        }
    }

    override fun bindValidation(text: String?, validator: (String) -> Boolean) {
        // The message set here also decides whether an error can be shown at all, because a blank
        // message keeps it hidden.
        valueText.text = text
        this.validator = validator
    }

    override fun validate(): Boolean {
        val isValid = isValid()

        // Show the error only if the answer is invalid and there is a validation message
        val isEmpty = valueText.text.isBlank()
        // For example, an invalid answer with a blank message leaves isError false and the error
        // hidden, yet validate still returns false.
        isError = !isValid && !isEmpty
        errorView.visibility = if (isError) View.VISIBLE else View.GONE

        return isValid
    }

    override fun isValid(): Boolean {
        return validator.invoke(editText.text.toString())
    }

    override fun bindInitialValidation(validator: (String) -> Boolean) {
        initialValidator = validator
    }

    override fun isInitiallyValid(): Boolean {
        // This check uses its own validator and does not change what the error view shows.
        return initialValidator.invoke(editText.text.toString())
    }

    override val answer: String
        get() = editText.text.toString()
}
