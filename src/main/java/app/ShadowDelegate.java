/*
 * Implementations apply the four shadow insets and the background that a FAB controller computes.
 */
package app;

import android.graphics.drawable.Drawable;

/** The button behind a FAB controller: takes the padding for its shadow and its background. */
interface ShadowDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setBackgroundDrawable(Drawable background);
}
