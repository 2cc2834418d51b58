/*
 * Wraps one evaluator behind a singleton and forwards each kind of point logic (range, date, form)
 * to the matching evaluator lookup, returning the Long it finds.
 */
package app;

import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import o.SurveyLogicEvaluator;
import o.ValuePair;

/** The survey's branching rules (o.SurveyLogicEvaluator) under the name the presenters use. */
public final class SurveyLogicResolver {
    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so every
     * caller shares one evaluator.
     */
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

    public Long resolveFormLogic(List<ValuePair<Long, String>> fieldValues, List<SurveyPointFormLogic> logics) {
        // The evaluator takes kotlin.Pair, so each ValuePair is copied field for field, in the
        // same order; an empty list gives an empty list of pairs.
        List<Pair<Long, String>> pairs = new ArrayList<>(fieldValues.size());
        for (ValuePair<Long, String> value : fieldValues) {
            pairs.add(new Pair<>(value.getFirst(), value.getSecond()));
        }
        return evaluator.findFormGoTo(pairs, logics);
    }
}
