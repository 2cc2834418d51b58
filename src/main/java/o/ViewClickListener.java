/*
 * onViewClicked forwards to onViewClick, which does nothing by default, so subclasses override
 * onViewClick instead.
 */
package o;

/** The click listener (app.ViewClickListener) with the hook name that the date question uses. */
public abstract class ViewClickListener extends app.ViewClickListener {
    public void onViewClick(android.view.View view) {
    }

    @Override
    public void onViewClicked(android.view.View view) {
        onViewClick(view);
    }
}
