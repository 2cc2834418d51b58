/*
 * A stateless singleton whose resolve passes the value and the range rules straight to
 * SurveyLogicResolver's shared instance and returns its result unchanged.
 */
package o;

import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.List;

import app.SurveyLogicResolver;

/** The range branching rules under the name the rating loader uses. */
public final class RangeLogicResolver {
    private static final RangeLogicResolver INSTANCE = new RangeLogicResolver();

    public static RangeLogicResolver getInstance() {
        return INSTANCE;
    }

    public Long resolve(Long value, List<SurveyPointRangeLogic> logics) {
        return SurveyLogicResolver.getInstance().resolveRangeLogic(value, logics);
    }
}
