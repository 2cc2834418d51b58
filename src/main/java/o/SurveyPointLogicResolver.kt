/*
 * Declares one lookup per kind of branching rule. Each takes the answer in the shape that kind
 * produces and returns the target point id as a Long. Text and date answers arrive as nullable
 * strings, range and single answers as one Long, multiple answers as a list of Longs, and form
 * answers as pairs of a Long with nullable text. The interface is internal, so only code in this
 * module can implement or call it.
 */
package o

import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/**
 * Finds the point a survey goes to after an answer, from the answered point's branching rules;
 * null when no rule matches.
 */
internal interface SurveyPointLogicResolver {
    fun findTextGoTo(answer: String?, logics: List<SurveyPointTextLogic>): Long?
    fun findDateGoTo(answer: String?, logics: List<SurveyPointDateLogic>): Long?
    fun findRangeGoTo(value: Long, logics: List<SurveyPointRangeLogic>): Long?
    fun findSingleGoTo(value: Long, logics: List<SurveyPointSingleLogic>): Long?
    fun findMultipleGoTo(fieldValues: List<Long>, logics: List<SurveyPointMultipleLogic>): Long?
    fun findFormGoTo(fieldValues: List<Pair<Long, String?>>, logics: List<SurveyPointFormLogic>): Long?
}
