/*
 * Forwards the superclass's view-bound and color-scheme hooks to bindViews and applyTheme. Their
 * empty defaults let a subclass override only the step it needs.
 */
package core;

import android.view.View;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's submit part (o.ThemedActionPart) under the hook names that the CTA parts override. */
public abstract class ThemedSubmitFragment<T extends ColorScheme> extends o.ThemedActionPart<T> {
    protected void bindViews(View view) {
    }

    protected void applyTheme(T colorScheme) {
    }

    @Override
    protected void onViewBound(View view) {
        bindViews(view);
    }

    @Override
    protected void applyColorScheme(T colorScheme) {
        applyTheme(colorScheme);
    }
}
