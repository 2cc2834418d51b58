/*
 * Forwards each answer to the shared SurveyLogicResolver, with the overload chosen by answer kind.
 * A numeric answer goes through the range rules and a date string through the date rules; both
 * return the Long the resolver picks.
 */
package app;

import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.List;

/** The survey's branching rules under the name the point loaders use. */
public class AnswerMapper {
    /**
     * Fetched from getInstance() when the mapper is built, so every call goes through that same
     * resolver.
     */
    private final SurveyLogicResolver resolver = SurveyLogicResolver.getInstance();

    public Long mapAnswer(Long value, List<SurveyPointRangeLogic> logics) {
        return resolver.resolveRangeLogic(value, logics);
    }

    public Long mapAnswer(String date, List<SurveyPointDateLogic> logics) {
        return resolver.resolveDateLogic(date, logics);
    }
}
