/*
 * Abstract base for action buttons that caches the host's context and incoming-call handler at
 * construction; subclasses implement initialize() and may override the permissive default hooks.
 */
package o;

import android.content.Context;

abstract class ActionButtonBase {
    ActionButtonHost host;
    Context context;
    IncomingCallHandler incomingCall;
    final int type;

    abstract void initialize();

    ActionButtonBase(ActionButtonHost host, int type) {
        this.host = host;
        this.context = host.getContext();
        this.incomingCall = host.getIncomingCallHandler();
        this.type = type;
    }

    boolean shouldSkip() {
        return false;
    }

    void onVisibilityChanged(boolean z) {
    }

    boolean checkType(int i) {
        return true;
    }
}
