/*
 * Adds view adding and removing to the ViewOverlayBase contract.
 */
package app;

import android.view.View;

interface ViewContainerOverlay extends ViewOverlayBase {
   void removeView(View view);

   void addView(View view);
}
