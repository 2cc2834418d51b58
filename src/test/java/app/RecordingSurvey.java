/*
 * Stands in for the survey the point loaders talk to: submitAnswer stores its two arguments, and
 * the other members return fixed values.
 */
package app;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import o.AnswerSubmission;

/** A running survey, under each name the presenters use, that keeps the last answer submitted. */
public class RecordingSurvey implements SurveyViewer, o.SurveyPointEnvironment {
  /**
   * Replaced on every submitAnswer call, so PointLoaderTest only ever reads the latest submission.
   */
  public AnswerSubmission submitted;
  public SurveyPoint submittedPoint;

  @Override
  public SurveyFragmentFactory getFragmentFactory() {
    return null;
  }

  @Override
  public String getSubmitText() {
    return null;
  }

  @Override
  public boolean shouldShowSubmitButton() {
    return true;
  }

  @Override
  public void submitAnswer(AnswerSubmission submission, SurveyPoint point) {
    submitted = submission;
    submittedPoint = point;
  }

  @Override
  public void close() {
  }

  @Override
  public o.SurveyStyleRepository getStyleRepository() {
    // A new repository is made on every call.
    return new o.SurveyStyleRepository();
  }

  @Override
  public com.talsano.surveys.entities.survey.Survey getSurvey() {
    return null;
  }
}
