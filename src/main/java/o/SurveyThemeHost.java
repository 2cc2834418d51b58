/*
 * One accessor, getSurveyTheme, returning the Survey object itself.
 */
package o;

import com.talsano.surveys.entities.survey.Survey;

/** The screen that shows a survey, which its parts take their colour scheme from. */
public interface SurveyThemeHost {
    Survey getSurveyTheme();
}
