/*
 * A checkbox with a clickable label and an error area that checks its checked state against a
 * bound rule. The init block inflates the layout, validates each time the box becomes checked, and
 * lets a tap on the label toggle the box. bindValidation stores the message in the message view
 * and replaces the rule. validate later reads that message to decide whether the error area shows.
 * applyColorScheme only restyles the box, its backing view and the label.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeCompat
import app.ColorFilterFactory
import app.SelectionDrawables
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.ValidationView

class CheckboxValidationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ValidationView<Boolean> {

    /**
     * Accepts any state until bindValidation runs, so an unbound view never shows an error.
     */
    private var validator: (Boolean) -> Boolean = AlwaysValidValidator
    private val messageView: TextView
    private val labelView: TextView
    private val checkBox: CheckBox
    private val backgroundView: View
    private val errorContainer: ErrorView

    init {
        val root = inflate(context, R.layout.view_checkbox_validation, this)
        errorContainer = root.findViewById(R.id.validation_error)
        messageView = root.findViewById(R.id.validation_message)
        backgroundView = root.findViewById(R.id.checkbox_background)
        checkBox = root.findViewById(R.id.checkbox)
        labelView = root.findViewById(R.id.checkbox_label)

        checkBox.setOnCheckedChangeListener { button, isChecked ->
            handleCheckedChange(
                button,
                isChecked
            )
        }
        // Toggling fires the checked-change listener, so a label tap validates just as a tap on
        // the box does.
        labelView.setOnClickListener { view -> toggleCheckBox(view) }
    }

    private fun handleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        // Unchecking does not validate, so the error area keeps whatever visibility the last
        // validate call gave it.
        if (isChecked) {
            validate()
        }
    }

    private fun toggleCheckBox(view: View) {
        checkBox.toggle()
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        val checkboxBackground = SelectionDrawables.createRipple(colorScheme)
        val checkboxDrawable = SelectionDrawables.createSelectionIcon(context, colorScheme, MicroTalsanoSelectionType.Checkbox)
        checkBox.background = checkboxBackground
        checkBox.setButtonDrawable(checkboxDrawable)
        // The answer color at the answer-background opacity is painted over the backing view's
        // drawable with SRC_IN, keeping its shape but replacing its color.
        val focusColor = SchemeColors.applyOpacity(
            colorScheme.answer,
            MicroColorControlOpacity.AnswerBackground.opacityValue
        )
        backgroundView.background.setColorFilter(
            ColorFilterFactory.getColorFilter(focusColor, BlendModeCompat.SRC_IN)
        )
        labelView.setTextColor(colorScheme.answer)
    }

    fun setInputLabel(label: String?) {
        labelView.text = label.orEmpty()
    }

    override fun bindValidation(validationMessage: String?, validator: (Boolean) -> Boolean) {
        // A null or empty message means validate never shows the error area, even when the rule
        // fails.
        messageView.text = validationMessage
        this.validator = validator
    }

    override fun validate(): Boolean {
        val isValid = isValid()
        val message = messageView.text
        val isMessageEmpty = message.isNullOrEmpty()
        // Shown only when the rule fails and a message is set; GONE otherwise, so it takes no
        // layout space.
        errorContainer.visibility = if (!isValid && !isMessageEmpty) View.VISIBLE else View.GONE
        return isValid
    }

    override fun isValid(): Boolean {
        return validator(checkBox.isChecked)
    }
}
