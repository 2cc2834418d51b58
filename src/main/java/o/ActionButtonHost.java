/*
 * The host builds its IncomingCallHandler from its own context and adds it as its only child at
 * construction. getIncomingCallHandler returns that same instance.
 */
package o;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A layout holding one icon button; an ActionButtonBase takes its context and button.
 */
class ActionButtonHost extends FrameLayout {
    private final IncomingCallHandler button;

    ActionButtonHost(Context context) {
        super(context);
        this.button = new IncomingCallHandler(context);
        addView(this.button);
    }

    IncomingCallHandler getIncomingCallHandler() {
        return this.button;
    }
}
