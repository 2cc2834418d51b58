/*
 * Maps the themed content part's three hooks onto the names that subclasses implement. Binding the
 * view calls initViews, applying a scheme calls setColorScheme, and restoring state calls
 * setupAdapter with the saved bundle.
 */
package survey;

import android.os.Bundle;
import android.view.View;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's content part under the hook names that the micro answer list overrides. */
public abstract class BaseSurveyFragment<T extends ColorScheme> extends o.ThemedContentPart<T> {
    protected abstract void initViews(View view);

    protected abstract void setColorScheme(T colorScheme);

    protected abstract void setupAdapter(Bundle savedInstanceState);

    @Override
    protected void onViewBound(View view) {
        initViews(view);
    }

    @Override
    protected void applyColorScheme(T colorScheme) {
        setColorScheme(colorScheme);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        setupAdapter(savedState);
    }
}
