/*
 * Declares one builder per point type and part, each returning a fragment typed to some
 * ColorScheme, so callers get content and submit parts without naming a concrete theme. NPS and
 * CSAT points get both parts and date points a content part. Form points get a plain content part,
 * and createSubmit builds a submit part from text, a button flag and a validation type rather than
 * from a point.
 */
package app;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** Makes the themed parts of each point type. */
public interface SurveyFragmentFactory extends o.LoaderFactory, o.SurveyFragmentFactory {
    NpsContentFragment<? extends ColorScheme> createNpsContent(SurveyNpsSurveyPoint point);

    NpsSubmitFragment<? extends ColorScheme> createNpsSubmit(SurveyNpsSurveyPoint point);

    ThemedContentFragment<? extends ColorScheme> createCsatContent(SurveyQuestionSurveyPoint point);

    ThemedSubmitFragment<? extends ColorScheme> createCsatSubmit(SurveyQuestionSurveyPoint point);

    ThemedContentFragment<? extends ColorScheme> createDateContent(SurveyQuestionSurveyPoint point);

    ThemedSubmitFragment<? extends ColorScheme> createSubmit(String text, boolean showButton, SubmitValidationType validationType);

    ContentFragment<? extends ColorScheme> createFormContent(SurveyFormSurveyPoint point);
}
