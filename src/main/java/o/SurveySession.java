/*
 * The interface a point's controller works through. It reads the fragment factory, style
 * repository, survey and submit settings, then reports an answer with submitAnswer or leaves with
 * close.
 */
package o;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/** The running survey as a point's controller sees it. */
public interface SurveySession {
    SurveyFragmentFactory getFragmentFactory();

    SurveyStyleRepository getStyleRepository();

    Survey getSurvey();

    String getSubmitText();

    boolean shouldShowSubmitButton();

    void submitAnswer(AnswerSubmission submission, SurveyPoint point);

    /** Leaves the survey, as its close button does. */
    void close();
}
