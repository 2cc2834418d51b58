/*
 * Adds nothing to AnswerResult; its constructor passes the answer, the next point id and the point
 * id straight to the superclass.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** A point's answer result under the name the smiley scale presenter uses. */
public class PointAnswer extends AnswerResult {
    public PointAnswer(SurveyAnswer answer, Long nextPointId, Long pointId) {
        super(answer, nextPointId, pointId);
    }
}
