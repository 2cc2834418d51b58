/*
 * Routes ThemedContentPart's hooks to other names: applyColorScheme forwards to setColorScheme and
 * getAnswers to getSurveyAnswers. A subclass implements only the two abstract methods, and callers
 * of the base hooks reach them.
 */
package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/** A point's content part under the hook names that the classic answer list overrides. */
public abstract class QuestionContentFragment extends ThemedContentPart<ColorScheme> {
    protected abstract void setColorScheme(ColorScheme colorScheme);

    public abstract List<SurveyAnswer> getSurveyAnswers();

    @Override
    protected void applyColorScheme(ColorScheme colorScheme) {
        setColorScheme(colorScheme);
    }

    @Override
    public List<SurveyAnswer> getAnswers() {
        return getSurveyAnswers();
    }
}
