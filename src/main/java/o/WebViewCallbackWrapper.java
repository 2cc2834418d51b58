/*
 * Registers script message listeners with a WebView provider through the provider's reflection
 * boundary. addDocumentStartJavaScript builds a WebMessageListenerBoundaryInterface around the
 * caller's listener and turns it into an InvocationHandler. It then registers that handler with
 * addWebMessageListener. Each message the provider later delivers is converted into local types
 * before the listener sees it.
 */
package o;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.chromium.support_lib_boundary.util.Features;

/**
 * One WebView's provider, with the listeners handed to it in the form the provider calls.
 */
final class WebViewCallbackWrapper {
    private final WebViewProviderBoundaryInterface provider;

    WebViewCallbackWrapper(WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }

    /**
     * Makes a script object named jsObjectName in the pages of the allowed origins; what their
     * scripts post to it reaches the listener.
     */
    void addDocumentStartJavaScript(String jsObjectName, String[] allowedOriginRules,
            final WebViewBridge.ScriptResultListener listener) {
        // The provider gets the listener only in the form built by createInvocationHandlerFor. The
        // origin rules and object name go to the provider unchanged.
        provider.addWebMessageListener(jsObjectName, allowedOriginRules,
                BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageListenerBoundaryInterface() {
                    @Override
                    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin,
                            boolean isMainFrame, InvocationHandler replyProxy) {
                        // The raw message and reply handlers are wrapped in ScriptMessage and
                        // ScriptReplyProxy, so the listener never handles boundary types. The
                        // view, origin and main-frame flag pass through as given.
                        listener.onScriptResult(view, ScriptMessage.from(message), sourceOrigin, isMainFrame,
                                new ScriptReplyProxy(replyProxy));
                    }

                    @Override
                    public String[] getSupportedFeatures() {
                        // Reports only the web message listener feature, the one this boundary
                        // object implements.
                        return new String[] {Features.WEB_MESSAGE_LISTENER};
                    }
                }));
    }
}
