/*
 * Drives one survey at a time from start to end. present sets the survey, its first point and a
 * fresh response id, records it as seen and starts the survey activity; that activity then calls
 * attach, which builds a controller for the current point by its type and attaches it to the
 * screen. Point controllers call submitAnswer, which queues the answer in storage and moves to the
 * branch target or the next point. close notifies command listeners and clears the run state,
 * which lets present accept the next survey.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.network.VisitData;
import com.talsano.surveys.infrastructure.network.VisitorData;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.CsatPointLoader;
import app.DatePointLoader;
import app.SurveyFormPointPresenter;
import app.SurveyNpsPointPresenter;
import ui.ThemeAwareSurveyPointMapper;

/**
 * Runs the survey on show: records that it was seen, opens the survey screen, stores each point's
 * answers to be sent and moves to the point the answer leads to, until the survey ends.
 */
public class SurveyController implements app.SurveyViewer, SurveyPointEnvironment {
    private final Context context;
    private final SurveyStorage storage;
    private final SessionManager sessionManager;
    /**
     * Non-null only while a survey runs, so present refuses a new one until close sets it back to
     * null.
     */
    public Survey currentSurvey;
    /**
     * The point being shown; it becomes null once the last point is passed.
     */
    private SurveyPoint currentPoint;
    /**
     * One random UUID per presentation, shared by every answer of that run.
     */
    private String responseUuid;
    private final Observable<ActivityCommand> commandObservable = new Observable<>();
    /**
     * Session id of the attached screen; detach clears the host only when the ids match.
     */
    private String attachedSessionId;
    /**
     * Set by attach and null until the screen attaches, in which case showCurrentPoint does
     * nothing.
     */
    private SurveyHost host;
    /**
     * Controller of the shown point, replaced on each move and cleared by close.
     */
    private SurveyPointController<?> pointController;
    /**
     * Its theme name follows the current survey, being set or cleared in present.
     */
    private final ThemeAwareSurveyPointMapper fragmentFactory = new ThemeAwareSurveyPointMapper();
    /**
     * present adds each survey's scheme by id, and nothing in this class removes them.
     */
    private final SurveyStyleRepository styleRepository = new SurveyStyleRepository();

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
        // The run always starts at the first point, and the check above guarantees one exists.
        currentSurvey = survey;
        currentPoint = survey.points.get(0);
        responseUuid = UUID.randomUUID().toString();
        // A survey without a theme type clears the name left over from the previous survey.
        if (survey.getThemeType() != null) {
            fragmentFactory.setThemeName(survey.getThemeType());
        } else {
            fragmentFactory.clearThemeName();
        }
        // Stored before the screen starts, so its parts can look up the scheme by survey id.
        styleRepository.putStyle(survey.getId(), survey.getColorScheme());
        storage.saveSurveyPresentation(survey.getId(), new Date(), true);
        // The session manager takes sent ones out under the same lock.
        synchronized (storage) {
            // The set is copied, extended and saved whole, because storage saves replace the set.
            // An id already present is not added twice.
            Set<String> seen = new HashSet<>(storage.getSeenSurveyIdsToSend());
            seen.add(survey.getId());
            storage.saveSeenSurveyIdsToSend(seen);
        }
        sessionManager.refresh();
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context that is
        // not an Activity, such as the application context.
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
        // After close, an answer that arrives late is dropped.
        if (currentSurvey == null) {
            return;
        }
        // Each answer carries the survey id, this run's response id, the point id, the visitor
        // uuid, and the platform with the OS release.
        AnsweredSurveyPoint answered = new AnsweredSurveyPoint();
        answered.surveyId = currentSurvey.getId();
        answered.responseUuid = responseUuid;
        answered.surveyPointId = point.getId();
        answered.visitorData = new VisitorData(storage.getVisitorUuid());
        answered.visitData = new VisitData("android", Build.VERSION.RELEASE);
        answered.responses = submission.answers;
        // The same copy-add-save under the storage lock as for the seen ids, so the session
        // manager's removals are not overwritten.
        synchronized (storage) {
            Set<AnsweredSurveyPoint> toSend = new HashSet<>(storage.getAnswersToSend());
            toSend.add(answered);
            storage.saveAnswersToSend(toSend);
        }
        sessionManager.refresh();

        // Example with points A, B, C and no branch: answering B gives index 1, so C follows.
        // Answering C gives 3, which is not below 3, so next is null.
        List<SurveyPoint> points = currentSurvey.points;
        SurveyPoint next = null;
        // For a branch target the loop has no break, so the last accepted candidate wins. If none
        // is accepted, next stays null and the survey closes.
        if (submission.nextPointId != null) {
            for (SurveyPoint candidate : points) {
                if (candidate.getId() == submission.nextPointId) {
                    next = candidate;
                }
            }
        } else {
            // A point not in the list gives -1, which also ends the survey.
            int index = points.indexOf(point);
            next = index >= 0 && index + 1 < points.size() ? points.get(index + 1) : null;
        }
        // currentPoint is set before showing, because showCurrentPoint reads it.
        currentPoint = next;
        if (next == null) {
            close();
        } else {
            showCurrentPoint();
        }
    }

    /** The shown point's controller takes this answer, as from its submit button. */
    public void submitCurrentPoint(SurveyAnswer answer) {
        // Ignored while no point is shown, for example before attach or after close.
        if (pointController != null) {
            pointController.onSubmit(answer);
        }
    }

    /** Shows the current point on the attached screen through the controller of its type. */
    private void showCurrentPoint() {
        // Every SurveyHost is a SurveyHostActivity, so the check passes for any attached host and
        // only skips while host is null. A fresh controller is made each time a point is shown.
        if (host instanceof SurveyHostActivity && currentPoint != null) {
            pointController = createPointController(currentPoint);
            pointController.attach((SurveyHostActivity) host);
        }
    }

    /**
     * NPS and form points are tested before the question subtypes. questionType goes through
     * String.valueOf, so null becomes "null" and, like any unlisted type, falls through.
     */
    private SurveyPointController<?> createPointController(SurveyPoint point) {
        if (point instanceof SurveyNpsSurveyPoint) {
            return new SurveyNpsPointPresenter((SurveyNpsSurveyPoint) point, this);
        }
        if (point instanceof SurveyFormSurveyPoint) {
            return new SurveyFormPointPresenter((SurveyFormSurveyPoint) point, this);
        }
        if (point instanceof SurveyQuestionSurveyPoint) {
            SurveyQuestionSurveyPoint question = (SurveyQuestionSurveyPoint) point;
            switch (String.valueOf(question.questionType)) {
                case "csat":
                    return new CsatPointLoader(question, this);
                case "date":
                    return new DatePointLoader(question, this);
                case "numerical_scale":
                    return new SurveyPointLoader(question, this);
                case "smiley_scale":
                    return new SurveyPointQuestion(question, this);
                default:
                    break;
            }
        }
        // The fallback for other question types and for any other point class.
        return new QuestionPointController(point, this);
    }

    @Override
    public ThemeAwareSurveyPointMapper getFragmentFactory() {
        return fragmentFactory;
    }

    @Override
    public SurveyStyleRepository getStyleRepository() {
        return styleRepository;
    }

    @Override
    public Survey getSurvey() {
        return currentSurvey;
    }

    /** No survey names its own submit text, so points show the default one. */
    @Override
    public String getSubmitText() {
        return null;
    }

    @Override
    public boolean shouldShowSubmitButton() {
        // Points always get a submit button from this controller.
        return true;
    }

    public Observable<ActivityCommand> getCommandObservable() {
        return commandObservable;
    }

    /** The survey screen with this session id now shows the survey. */
    public void attach(SurveyHost host, String sessionId) {
        // Example: screen A attached with "a" is recreated as B with "b", and A's later
        // detach("a") leaves B attached.
        attachedSessionId = sessionId;
        this.host = host;
        // Shows the current point on the new screen, which also rebuilds the point controller
        // after recreation.
        showCurrentPoint();
    }

    public void detach(String sessionId) {
        // sessionId must not be null, or equals throws a NullPointerException.
        if (sessionId.equals(attachedSessionId)) {
            attachedSessionId = null;
            host = null;
        }
    }

    /** Back on the survey screen leaves the survey. */
    public void handleBackPressed() {
        // Leaving by back discards the rest of the survey, but answers already queued stay in
        // storage.
        close();
    }

    public void close() {
        // The screen closes while the survey is still current, so it can read the survey's theme.
        commandObservable.notifyListeners(ActivityCommand.CLOSE);
        // Clearing the run state lets present accept another survey, and makes later submitAnswer
        // and submitCurrentPoint calls do nothing.
        currentSurvey = null;
        currentPoint = null;
        pointController = null;
        responseUuid = null;
    }
}
