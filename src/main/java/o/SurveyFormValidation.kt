/*
 * Chooses validation rules and messages for survey form fields by their type string. The
 * required-field check, the string and boolean predicates and the messages each treat
 * security_info and confirmation apart from other types, which mostly need only non-blank text.
 * The object keeps no state, so its methods can be called in any order.
 */
package o

import android.content.Context
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint

object SurveyFormValidation {

    /**
     * Returns true at the first required field that is neither security_info nor confirmation; a
     * null field list counts as nothing pending.
     */
    fun hasPendingRequiredField(point: SurveyFormSurveyPoint): Boolean {
        val fields = point.allFields ?: return false
        for (field in fields) {
            if (field.required
                && field.fieldType != "security_info"
                && field.fieldType != "confirmation"
            ) {
                return true
            }
        }
        return false
    }

    fun predicateForType(type: String): (String) -> Boolean {
        // Email values are checked against the pattern, security_info and confirmation accept
        // anything, and every other type needs non-blank text.
        return when (type) {
            "security_info" -> SecurityInfoPredicate
            "email" -> EmailPredicate
            "confirmation" -> SecurityInfoPredicate
            else -> NonBlankStringPredicate
        }
    }

    fun stringPredicateFor(type: String): (String) -> Boolean {
        return if (type == "confirmation"
            || type == "security_info") {
            AlwaysTrueStringPredicate
        } else {
            NonEmptyStringPredicate
        }
    }

    fun booleanPredicateFor(type: String): (Boolean) -> Boolean {
        // For confirmation the value itself decides, so only true passes; all other types accept
        // both values.
        return if (type == "confirmation") {
            IdentityBooleanFunction
        } else {
            AlwaysTrueBooleanPredicate
        }
    }

    fun resolveDescription(context: Context?, type: String): String {
        // A null context yields an empty string; types other than email and confirmation have no
        // message.
        return when (type) {
            "email" -> context?.getString(R.string.survey_email_required)
                ?: return ""
            "confirmation" -> context
                ?.getString(R.string.survey_confirmation_required)
                ?: return ""
            else -> ""
        }
    }
}
