/*
 * Routes o.ThemedContentPart's onViewBound and restoreState to bindViews and onRestoreState. Both
 * are empty by default, so subclasses override only the ones they need.
 */
package app;

import android.os.Bundle;
import android.view.View;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's content part under the hook names that the micro question screens override. */
public abstract class QuestionFragment<T extends ColorScheme> extends o.ThemedContentPart<T> {
    protected void bindViews(View view) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected void onViewBound(View view) {
        bindViews(view);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        onRestoreState(savedState);
    }
}
