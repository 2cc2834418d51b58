/*
 * Builds a form screen from the shown form point, with a themed text input for each field except
 * the confirmation and security types, which become checkboxes. onCreateView must run first,
 * because restoreState adds its views to the container made there. applyTheme must also come
 * before restoreState, which reads the stored scheme. validate asks every input and checkbox.
 * getAnswers turns only the text inputs into answers, keyed by field id and type.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import o.CheckboxValidationView
import o.SurveyFormValidation
import o.SurveyTextInputView

/**
 * The micro form: a text input a field, the confirmation and the security note as checkboxes
 * (only the confirmation must be ticked). On submit each input is checked by its field type's
 * rule (SurveyFormValidation) and shows its error if the rule fails. The answers are the texts.
 */
class MicroForm : app.ContentFragment<MicroColorScheme>() {
    private lateinit var fields: LinearLayout
    private lateinit var colorScheme: MicroColorScheme
    /**
     * Each input stays paired with its field, so that getAnswers can read the field's id and type
     * back.
     */
    private val inputs = mutableListOf<Pair<SurveyFormField, SurveyTextInputView>>()
    private val checkboxes = mutableListOf<CheckboxValidationView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { fields = it }

    /**
     * Only stores the scheme; the views that restoreState builds later take their colours from it.
     */
    override fun applyTheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun restoreState(savedState: Bundle?) {
        // A point that is not a form point leaves the screen empty.
        val point = shownPoint() as? SurveyFormSurveyPoint ?: return
        // The lists are rebuilt from the point on each restore, so validate and getAnswers see
        // only the latest views.
        inputs.clear()
        checkboxes.clear()
        for (field in point.allFields.orEmpty()) {
            val type = field.fieldType.orEmpty()
            // Looked up for every field, including optional text fields that never bind it.
            val message = SurveyFormValidation.resolveDescription(context, type)
            // Checkboxes get their rule whether or not the field is required.
            if (type == "confirmation" || type == "security_info") {
                val checkbox = CheckboxValidationView(requireContext())
                checkbox.applyColorScheme(colorScheme)
                checkbox.setInputLabel(field.label)
                checkbox.bindValidation(message, SurveyFormValidation.booleanPredicateFor(type))
                checkboxes += checkbox
                fields.addView(checkbox)
                continue
            }
            val input = SurveyTextInputView(requireContext())
            input.applyColorScheme(colorScheme)
            input.setInputStyle(MicroTalsanoTextInputStyle.FORM)
            input.setInputLabel(field.label)
            input.setInputType(getInputType(type))
            // Only required text fields get a rule.
            if (field.required) {
                input.bindValidation(message, SurveyFormValidation.predicateForType(type))
            }
            // Checkboxes are kept out of this list, so they add nothing to getAnswers.
            inputs += field to input
            fields.addView(input)
        }
    }

    /** Every input is checked, so that each shows its own error. */
    override fun validate(): Boolean =
        (inputs.map { it.second.validate() } + checkboxes.map { it.validate() }).all { it }

    /**
     * Answers follow the order of the fields in the point.
     */
    override fun getAnswers(): List<SurveyAnswer> = inputs.map { (field, input) ->
        SurveyAnswer().apply {
            answerType = field.fieldType
            content = input.answer
            answerId = field.id
        }
    }

    companion object {
        /**
         * Puts the point into the arguments, where shownPoint finds it during restoreState.
         */
        @JvmStatic
        fun newInstance(point: SurveyFormSurveyPoint) = MicroForm().withPoint(point)
    }
}
