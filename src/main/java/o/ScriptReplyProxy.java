/*
 * Lets native code answer the script that posted a message. The constructor casts the support
 * library's invocation handler to its reply-proxy boundary interface once, and postMessage passes
 * the text straight through it.
 */
package o;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Answers the page script that posted a message.
 */
public final class ScriptReplyProxy {
    private final JsReplyProxyBoundaryInterface proxy;

    ScriptReplyProxy(InvocationHandler replyProxy) {
        this.proxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
    }

    public void postMessage(String message) {
        proxy.postMessage(message);
    }
}
