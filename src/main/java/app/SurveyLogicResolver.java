package app;

import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.List;

import o.SurveyLogicEvaluator;

/** The survey's branching rules (o.SurveyLogicEvaluator) under the name the presenters use. */
public final class SurveyLogicResolver {
    private static final SurveyLogicResolver INSTANCE = new SurveyLogicResolver();
    private final SurveyLogicEvaluator evaluator = new SurveyLogicEvaluator();

    public static SurveyLogicResolver getInstance() {
        return INSTANCE;
    }

    public Long resolveRangeLogic(Long value, List<SurveyPointRangeLogic> logics) {
        return evaluator.findRangeGoTo(value, logics);
    }

    public Long resolveDateLogic(String date, List<SurveyPointDateLogic> logics) {
        return evaluator.findDateGoTo(date, logics);
    }
}
