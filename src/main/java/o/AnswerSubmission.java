/*
 * Holds the answers for one submission together with the next point id and the redirect point id,
 * which are boxed so either can be null.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.Collections;
import java.util.List;

public class AnswerSubmission {
    public final List<SurveyAnswer> answers;
    public final Long nextPointId;
    public final Long redirectPointId;

    /**
     * Wraps the single answer in a one-element list that cannot be modified.
     */
    public AnswerSubmission(SurveyAnswer surveyAnswer, Long nextPointId, Long redirectPointId) {
        this.answers = Collections.singletonList(surveyAnswer);
        this.nextPointId = nextPointId;
        this.redirectPointId = redirectPointId;
    }

    public AnswerSubmission(List<SurveyAnswer> answers, Long nextPointId, Long redirectPointId) {
        this.answers = answers;
        this.nextPointId = nextPointId;
        this.redirectPointId = redirectPointId;
    }
}
