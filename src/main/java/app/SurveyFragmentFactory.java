package app;

import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** Makes the themed parts of each point type. */
public interface SurveyFragmentFactory {
    NpsContentFragment<? extends ColorScheme> createNpsContent(SurveyNpsSurveyPoint point);

    NpsSubmitFragment<? extends ColorScheme> createNpsSubmit(SurveyNpsSurveyPoint point);
}
