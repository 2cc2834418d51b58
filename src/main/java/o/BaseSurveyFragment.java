/*
 * Maps ThemedContentPart's three hooks one to one onto onViewCreated, bindColors and setupContent.
 * Each hook only forwards its argument, so calls arrive in whatever order ThemedContentPart makes
 * them.
 */
package o;

import android.os.Bundle;
import android.view.View;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's content part under the hook names that the micro NPS answers override. */
public abstract class BaseSurveyFragment<T extends ColorScheme> extends ThemedContentPart<T> {
    protected abstract void onViewCreated(View view);

    protected abstract void bindColors(T colorScheme);

    protected abstract void setupContent(Bundle savedInstanceState);

    @Override
    protected void onViewBound(View view) {
        onViewCreated(view);
    }

    @Override
    protected void applyColorScheme(T colorScheme) {
        bindColors(colorScheme);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        setupContent(savedState);
    }
}
