/*
 * Passes either one answer or a list of answers, together with the next and current point ids,
 * unchanged to PointAnswerResult. It adds no behaviour of its own.
 */
package app;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/** A point's answer result under the name the point loaders use. */
public class AnswerRequest extends PointAnswerResult {
    public AnswerRequest(SurveyAnswer answer, Long nextPointId, Long pointId) {
        super(answer, nextPointId, pointId);
    }

    public AnswerRequest(List<SurveyAnswer> answers, Long nextPointId, Long pointId) {
        super(answers, nextPointId, pointId);
    }
}
