/*
 * Keeps one scheme per survey id in a HashMap. Putting again replaces the scheme, and an unknown
 * id gives null.
 */
package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.util.HashMap;
import java.util.Map;

/** The colour scheme of each survey shown, by survey id. */
public class SurveyStyleRepository {
    private final Map<String, ColorScheme> styles = new HashMap<>();

    public void putStyle(String surveyId, ColorScheme style) {
        styles.put(surveyId, style);
    }

    public ColorScheme getStyle(String surveyId) {
        return styles.get(surveyId);
    }
}
