/*
 * A subclass of o.AnswerSubmission that adds nothing. Its two constructors pass either one answer
 * or a list of answers, together with the next and current point ids, unchanged to the parent.
 */
package app;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/** A point's answer result (o.AnswerSubmission) under the name the presenters use. */
public class PointAnswerResult extends o.AnswerSubmission {
    public PointAnswerResult(SurveyAnswer answer, Long nextPointId, Long pointId) {
        super(answer, nextPointId, pointId);
    }

    public PointAnswerResult(List<SurveyAnswer> answers, Long nextPointId, Long pointId) {
        super(answers, nextPointId, pointId);
    }
}
