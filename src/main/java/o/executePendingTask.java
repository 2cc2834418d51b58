/*
 * Routes ViewClickListener's onViewClicked to the abstract centerButton, so subclasses implement
 * only centerButton.
 */
package o;

import android.view.View;

/** The click listener (app.ViewClickListener) with the hook name that the survey screens use. */
public abstract class executePendingTask extends app.ViewClickListener {
    public abstract void centerButton(View view);

    @Override
    public void onViewClicked(View view) {
        centerButton(view);
    }
}
