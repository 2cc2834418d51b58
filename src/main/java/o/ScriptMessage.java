/*
 * Wraps the text of a message that page script posted. The from method casts the WebView support
 * library's invocation handler to its message boundary interface and reads getData once, so later
 * getData calls only return the stored string.
 */
package o;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * A message that a page's script posted: its text.
 */
public final class ScriptMessage {
    private final String data;

    public ScriptMessage(String data) {
        this.data = data;
    }

    static ScriptMessage from(InvocationHandler message) {
        return new ScriptMessage(BoundaryInterfaceReflectionUtil
                .castToSuppLibClass(WebMessageBoundaryInterface.class, message).getData());
    }

    public String getData() {
        return data;
    }
}
