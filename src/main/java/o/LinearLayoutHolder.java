/*
 * Wraps one LinearLayout found inside a given view and adds or clears its children.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

class LinearLayoutHolder {
    private final LinearLayout container;

    LinearLayoutHolder(View mainView) {
        this.container = mainView.findViewById(R.id.containerId);
        // Clears the will-not-draw flag so the layout's own drawing runs.
        this.container.setWillNotDraw(false);
    }

    void addChild(View v) {
        this.container.addView(v);
    }

    void removeAllChildren() {
        this.container.removeAllViews();
    }
}
