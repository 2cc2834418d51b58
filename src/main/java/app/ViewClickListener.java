/*
 * Forwards every onClick straight to the abstract onViewClicked with the same view, adding
 * nothing.
 */
package app;

import android.view.View;

/** A click listener whose subclasses handle the click in onViewClicked. */
public abstract class ViewClickListener implements View.OnClickListener {
    public abstract void onViewClicked(View view);

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }
}
