/*
 * Picks the next survey point to jump to from a respondent's answer, with one entry point per
 * question kind: text, date, range, single choice, multiple choice and form. Each find method
 * sorts its rules by orderNumber and returns the goTo of the first rule whose condition matches,
 * or null when none does. A rule whose condition or operator is null never matches. Form rules
 * nest one level further: a rule combines its groups with its operator, and each group tests its
 * listed field ids against the (field id, value) pairs. Nothing is stored between calls.
 */
package o

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/**
 * Keeps no fields, so one instance can serve any number of calls in any order.
 */
internal class SurveyLogicEvaluator : SurveyPointLogicResolver {

    override fun findTextGoTo(answer: String?, logics: List<SurveyPointTextLogic>): Long? {
        // sortedBy is stable, so rules with equal orderNumber are tried in their list order; for
        // orders [3, 1, 1] the two 1s are checked first, in their original order. An empty list or
        // no match gives null.
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                textLogicMatches(answer, logic)
            }?.goTo
    }

    private fun textLogicMatches(answer: String?, logic: SurveyPointTextLogic): Boolean {
        // A rule with no condition is skipped so later rules can still win.
        val condition = logic.condition ?: return false

        return when (condition) {
            SurveyLogicTextCondition.ANSWER_CONTAINS -> {
                val operator = logic.operator ?: return false
                val values = logic.values

                // Both sides are lowercased, so matching ignores case, and a null answer contains
                // nothing. For answer "Yes please" and values ["yes", "no"], OR matches and AND
                // does not. With empty values, any gives false and all gives true.
                return when (operator) {
                    SurveyLogicOperator.OR -> {
                        values.any { item ->
                            answer?.lowercase()?.contains(item.lowercase()) == true
                        }
                    }

                    SurveyLogicOperator.AND -> {
                        values.all { item ->
                            answer?.lowercase()?.contains(item.lowercase()) == true
                        }
                    }
                }
            }

            SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> {
                val operator = logic.operator ?: return false
                val values = logic.values

                return when (operator) {
                    SurveyLogicOperator.OR -> {
                        // OR matches when at least one value is absent from a non-null answer;
                        // "yes please" with ["yes", "no"] matches because "no" is absent.
                        answer != null && values.any { item ->
                            answer.lowercase().contains(item.lowercase()).not()
                        }
                    }

                    SurveyLogicOperator.AND -> {
                        // AND needs every value to be absent. The null check sits inside the
                        // lambda, so a null answer fails whenever values is non-empty.
                        values.all { item ->
                            answer != null && answer.lowercase().contains(item.lowercase())
                                .not()
                        }
                    }
                }
            }

            SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> {
                // Whitespace-only text counts as unanswered, which makes this branch and the next
                // exact complements.
                answer != null && answer.isNotBlank()
            }

            SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> {
                answer == null || answer.isBlank()
            }

            SurveyLogicTextCondition.HAS_ANY_VALUE -> {
                // Matches unconditionally, so placed last in order it acts as the fallback route.
                true
            }
        }
    }


    override fun findDateGoTo(answer: String?, logics: List<SurveyPointDateLogic>): Long? {
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                dateLogicMatches(answer, logic)
            }?.goTo
    }

    private fun dateLogicMatches(answer: String?, logic: SurveyPointDateLogic): Boolean {
        // Date answers are never parsed; only their presence is tested.
        val condition = logic.condition ?: return false

        return when (condition) {
            SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> {
                answer != null && answer.isNotBlank()
            }

            SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> {
                answer == null || answer.isBlank()
            }

            SurveyLogicDateCondition.HAS_ANY_VALUE -> {
                true
            }
        }
    }


    override fun findRangeGoTo(value: Long, logics: List<SurveyPointRangeLogic>): Long? {
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                rangeLogicMatches(value, logic)
            }?.goTo
    }

    private fun rangeLogicMatches(value: Long, logic: SurveyPointRangeLogic): Boolean {
        val condition = logic.condition ?: return false
        return when (condition) {
            SurveyLogicRangeCondition.IS -> {
                // Exact membership of the selected value in the rule's list.
                logic.values.contains(value)
            }

            SurveyLogicRangeCondition.IS_NOT -> {
                logic.values.contains(value).not()
            }

            SurveyLogicRangeCondition.IS_BETWEEN -> {
                // Inclusive bounds read from exactly two entries, lower bound first; with values
                // [3, 7], the values 3 and 7 match and 8 does not. Any other list size never
                // matches.
                logic.values.size == 2 && logic.values[0] <= value && logic.values[1] >= value
            }

            SurveyLogicRangeCondition.HAS_ANY_VALUE -> {
                true
            }
        }
    }


    override fun findSingleGoTo(value: Long, logics: List<SurveyPointSingleLogic>): Long? {
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                singleLogicMatches(value, logic)
            }?.goTo
    }

    /**
     * Same rules as the range check, without the between case.
     */
    private fun singleLogicMatches(value: Long, logic: SurveyPointSingleLogic): Boolean {
        val condition = logic.condition ?: return false
        return when (condition) {
            SurveyLogicSingleCondition.IS -> {
                logic.values.contains(value)
            }

            SurveyLogicSingleCondition.IS_NOT -> {
                logic.values.contains(value).not()
            }

            SurveyLogicSingleCondition.HAS_ANY_VALUE -> {
                true
            }
        }
    }


    override fun findMultipleGoTo(fieldValues: List<Long>, logics: List<SurveyPointMultipleLogic>): Long? {
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                multipleLogicMatches(fieldValues, logic)
            }?.goTo
    }

    private fun multipleLogicMatches(
        fieldValues: List<Long>,
        logic: SurveyPointMultipleLogic
    ): Boolean {
        val condition = logic.condition ?: return false
        return when (condition) {
            SurveyLogicMultipleCondition.IS_EXACTLY -> {
                // Comparing as sets ignores order and duplicates, so a selection [2, 1, 1] equals
                // values [1, 2]. An empty selection never matches.
                fieldValues.isNotEmpty() &&
                    fieldValues.toSet() == logic.values.toSet()
            }

            SurveyLogicMultipleCondition.INCLUDES_ALL -> {
                // Extra selections are allowed; only the configured values must all be present.
                // The isNotEmpty guard stops an empty value list from matching every answer.
                logic.values.isNotEmpty() &&
                    fieldValues.containsAll(logic.values)
            }

            SurveyLogicMultipleCondition.INCLUDES_ANY -> {
                // True when at least one selected id is also in the rule's values.
                fieldValues.isNotEmpty() &&
                    fieldValues.any { fieldValue ->
                        logic.values.contains(fieldValue)
                    }
            }

            SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> {
                // A non-empty selection sharing no id with the rule; selected [4] against [1, 2]
                // matches, while an empty selection does not.
                fieldValues.isNotEmpty() &&
                    fieldValues.none { fieldValue ->
                        logic.values.contains(fieldValue)
                    }
            }

            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> {
                true
            }
        }
    }


    override fun findFormGoTo(fieldValues: List<Pair<Long, String?>>, logics: List<SurveyPointFormLogic>): Long? {
        return logics.sortedBy { it.orderNumber }
            .firstOrNull { logic ->
                formLogicMatches(fieldValues, logic)
            }?.goTo
    }

    private fun formLogicMatches(
        fieldValues: List<Pair<Long, String?>>,
        logic: SurveyPointFormLogic
    ): Boolean {
        // The rule-level operator decides how groups combine; without one the rule is skipped.
        val operator = logic.logicOperator ?: return false
        return when (operator) {
            SurveyLogicOperator.OR -> {
                // any over an empty group list is false, so a rule with no groups never matches
                // here.
                logic.groups.any { group ->
                    formGroupMatches(fieldValues, group)
                }
            }

            SurveyLogicOperator.AND -> {
                // The isNotEmpty guard keeps an empty group list from matching, since all on an
                // empty list is true.
                logic.groups.isNotEmpty() &&
                    logic.groups.all { group ->
                        formGroupMatches(fieldValues, group)
                    }
            }
        }
    }

    private fun formGroupMatches(
        fieldValues: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        // A group without a condition counts as not matching, which under AND fails the whole
        // rule.
        val condition = group.condition ?: return false

        return when (condition) {
            SurveyLogicFormCondition.IS_FILLED_IN -> {
                filledInMatches(fieldValues, group)
            }

            SurveyLogicFormCondition.IS_NOT_FILLED_IN -> {
                notFilledInMatches(fieldValues, group)
            }

            SurveyLogicFormCondition.HAS_ANY_VALUE -> {
                anyValueMatches(fieldValues, group)
            }
        }
    }

    private fun filledInMatches(
        fieldValues: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        // Each field id is looked up as the first pair with that id; a missing id, a null value or
        // blank text counts as not filled. For fields [5, 6] and pairs [(5, "a"), (6, "")], OR
        // matches and AND does not.
        val operator = group.fieldOperator ?: return false

        return when (operator) {
            SurveyLogicOperator.OR -> {
                group.fields.any { fieldId ->
                    val value = fieldValues.firstOrNull { it.first == fieldId }?.second
                    value != null && value.isNotBlank()
                }
            }

            SurveyLogicOperator.AND -> {
                // Guarded like the group list, so an empty field list never satisfies AND.
                group.fields.isNotEmpty() &&
                    group.fields.all { fieldId ->
                        val value = fieldValues.firstOrNull { it.first == fieldId }?.second
                        value != null && value.isNotBlank()
                    }
            }
        }
    }

    private fun notFilledInMatches(
        fieldValues: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        // A field counts here only when its pair exists and holds non-null blank text; an absent
        // id or a null value does not count.
        val operator = group.fieldOperator ?: return false

        return when (operator) {
            SurveyLogicOperator.OR -> {
                group.fields.any { fieldId ->
                    val value = fieldValues.firstOrNull { it.first == fieldId }?.second
                    value != null && value.isBlank()
                }
            }

            SurveyLogicOperator.AND -> {
                group.fields.isNotEmpty() &&
                    group.fields.all { fieldId ->
                        val value = fieldValues.firstOrNull { it.first == fieldId }?.second
                        value != null && value.isBlank()
                    }
            }
        }
    }

    private fun anyValueMatches(
        fieldValues: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        // A field id of -1 makes the group match regardless of the answers
        if (group.fields.any { it == -1L }) {
            // This runs before the operator is read, so such a group matches even when
            // fieldOperator is null.
            return true
        }

        val operator = group.fieldOperator ?: return false

        return when (operator) {
            SurveyLogicOperator.OR -> {
                // Only the presence of the id among the pairs is tested; its value may be null or
                // blank.
                group.fields.any { fieldId ->
                    fieldValues.any { it.first == fieldId }
                }
            }

            SurveyLogicOperator.AND -> {
                group.fields.isNotEmpty() &&
                    group.fields.all { fieldId ->
                        fieldValues.any { it.first == fieldId }
                    }
            }
        }
    }

    companion object
}
