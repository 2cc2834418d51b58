/*
 * Four methods, each making one themed part from a survey point; each result's scheme type is a
 * wildcard bounded by ColorScheme.
 */
package o;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** The part factory's numerical rating and smiley scale parts. */
public interface LoaderFactory {
    /**
     * Gives the rating point's themed content part.
     */
    SchemeLoader<? extends ColorScheme> createSchemeLoader(SurveyQuestionSurveyPoint point);

    ContextSchemeLoader<? extends ColorScheme> createContextSchemeLoader(SurveyQuestionSurveyPoint point);

    ThemedContentPart<? extends ColorScheme> createContentPart(SurveyQuestionSurveyPoint point);

    /**
     * Gives the smiley scale point's themed submit part.
     */
    ThemedActionPart<? extends ColorScheme> createActionPart(SurveyQuestionSurveyPoint point);
}
