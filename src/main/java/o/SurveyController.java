package o;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.infrastructure.network.VisitData;
import com.talsano.surveys.infrastructure.network.VisitorData;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Runs the survey on show: records that it was seen, opens the survey screen, stores each point's
 * answers to be sent and moves to the point the answer leads to, until the survey ends.
 */
public class SurveyController {
    private final Context context;
    private final SurveyStorage storage;
    private final SessionManager sessionManager;
    public Survey currentSurvey;
    private SurveyPoint currentPoint;
    private String responseUuid;
    private final Observable<ActivityCommand> commandObservable = new Observable<>();
    private String attachedSessionId;

    public SurveyController(Context context, SurveyStorage storage, SessionManager sessionManager) {
        this.context = context;
        this.storage = storage;
        this.sessionManager = sessionManager;
    }

    public void present(Survey survey) {
        // One survey at a time; one without points has nothing to show.
        if (currentSurvey != null || survey.points.isEmpty()) {
            return;
        }
        currentSurvey = survey;
        currentPoint = survey.points.get(0);
        responseUuid = UUID.randomUUID().toString();
        storage.saveSurveyPresentation(survey.getId(), new Date(), true);
        Set<String> seen = new HashSet<>(storage.getSeenSurveyIdsToSend());
        seen.add(survey.getId());
        storage.saveSeenSurveyIdsToSend(seen);
        sessionManager.refresh();
        context.startActivity(new Intent().setClassName(context, "o.SurveyActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public SurveyPoint getCurrentPoint() {
        return currentPoint;
    }

    /**
     * Keeps the point's answers to be sent and moves on: to the point the branching chose, else to
     * the next one in order; after the last point the survey ends.
     */
    public void submitAnswer(AnswerSubmission submission, SurveyPoint point) {
        if (currentSurvey == null) {
            return;
        }
        AnsweredSurveyPoint answered = new AnsweredSurveyPoint();
        answered.surveyId = currentSurvey.getId();
        answered.responseUuid = responseUuid;
        answered.surveyPointId = point.getId();
        answered.visitorData = new VisitorData(storage.getVisitorUuid());
        answered.visitData = new VisitData("android", Build.VERSION.RELEASE);
        answered.responses = submission.answers;
        Set<AnsweredSurveyPoint> toSend = new HashSet<>(storage.getAnswersToSend());
        toSend.add(answered);
        storage.saveAnswersToSend(toSend);
        sessionManager.refresh();

        List<SurveyPoint> points = currentSurvey.points;
        SurveyPoint next = null;
        if (submission.nextPointId != null) {
            for (SurveyPoint candidate : points) {
                if (candidate.getId() == submission.nextPointId) {
                    next = candidate;
                }
            }
        } else {
            int index = points.indexOf(point);
            next = index >= 0 && index + 1 < points.size() ? points.get(index + 1) : null;
        }
        currentPoint = next;
        if (next == null) {
            close();
        }
    }

    public Observable<ActivityCommand> getCommandObservable() {
        return commandObservable;
    }

    /** The survey screen with this session id now shows the survey. */
    public void attach(SurveyHost host, String sessionId) {
        attachedSessionId = sessionId;
    }

    public void detach(String sessionId) {
        if (sessionId.equals(attachedSessionId)) {
            attachedSessionId = null;
        }
    }

    /** Back on the survey screen leaves the survey. */
    public void handleBackPressed() {
        close();
    }

    public void close() {
        // The screen closes while the survey is still current, so it can read the survey's theme.
        commandObservable.notifyListeners(ActivityCommand.CLOSE);
        currentSurvey = null;
        currentPoint = null;
        responseUuid = null;
    }
}
