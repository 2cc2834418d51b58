/*
 * Adds nothing to app.PointAnswerResult; the constructor passes answer, nextPointId and pointId
 * through in that order.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** A point's answer result under the name the rating loader uses. */
public class AnswerResult extends app.PointAnswerResult {
    public AnswerResult(SurveyAnswer answer, Long nextPointId, Long pointId) {
        super(answer, nextPointId, pointId);
    }
}
