package app;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import o.AnswerSubmission;

/** The running survey as a point presenter sees it. */
public interface PointAnswerListener {
    SurveyFragmentFactory getFragmentFactory();

    String getSubmitText();

    boolean shouldShowSubmitButton();

    void submitAnswer(AnswerSubmission submission, SurveyPoint point);
}
