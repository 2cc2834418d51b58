/*
 * Static entry points to WebView features that the installed WebView provider may not support.
 * Each public feature method checks its WebViewFeatureSupport flag first and throws the
 * unsupported-operation exception otherwise. Supported calls go through the provider factory,
 * either to its statics or to a per-WebView provider boundary wrapped in a WebViewCallbackWrapper.
 * Wrappers are cached per WebView in a weak map when caching is supported and enabled.
 */
package o;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewBridge {
    /**
     * Weak keys, so an entry alone does not keep its WebView reachable.
     */
    private static final WeakHashMap<WebView, WebViewCallbackWrapper> sCallbackWrappers = new WeakHashMap<>();
    /**
     * Checked together with the caching feature flag; true unless changed.
     */
    private static boolean sCallbackWrappersEnabled = true;
    private static final Uri WILDCARD_ORIGIN = Uri.parse("*");
    private static final Uri EMPTY_URI = Uri.parse("");

    public static PackageInfo getWebViewPackageInfo() {
        return WebViewPackageHelper.getCurrentWebViewPackage();
    }

    // reuses one wrapper per WebView when caching is supported
    private static WebViewCallbackWrapper getOrCreateCallbackWrapper(WebView webView) {
        // If either check fails, every call builds a new wrapper and nothing is cached.
        if (WebViewFeatureSupport.WRAPPER_CACHING.isSupported() && sCallbackWrappersEnabled) {
            WebViewCallbackWrapper wrapper = sCallbackWrappers.get(webView);
            if (wrapper == null) {
                WebViewCallbackWrapper newWrapper = new WebViewCallbackWrapper(getProviderBoundary(webView));
                sCallbackWrappers.put(webView, newWrapper);
                return newWrapper;
            }
            return wrapper;
        }
        return new WebViewCallbackWrapper(getProviderBoundary(webView));
    }

    /**
     * The origin set is copied to an array and must be non-null; the listener receives script
     * results through the wrapper.
     */
    public static void addDocumentStartJavaScript(WebView webView, String script, Set<String> set, final ScriptResultListener listener) {
        if (WebViewFeatureSupport.DOCUMENT_START_SCRIPT.isSupported()) {
            getOrCreateCallbackWrapper(webView).addDocumentStartJavaScript(script, set.toArray(new String[0]), listener);
            return;
        }
        // unsupportedOperation returns the exception and this line throws it, so callers get an
        // exception rather than a silent no-op.
        throw WebViewFeatureSupport.unsupportedOperation();
    }

    /**
     * Asks the factory's statics only after the feature check; otherwise it throws like
     * addDocumentStartJavaScript.
     */
    public static boolean isMultiProcessEnabled() {
        if (WebViewFeatureSupport.MULTI_PROCESS.isSupported()) {
            return getWebViewProviderFactory().getStatics().isMultiProcessEnabled();
        }
        throw WebViewFeatureSupport.unsupportedOperation();
    }

    private static ProviderFactory getWebViewProviderFactory() {
        return ProviderFactoryHolder.getFactory();
    }

    private static WebViewProviderBoundaryInterface getProviderBoundary(WebView webView) {
        return getWebViewProviderFactory().getProvider(webView);
    }

    /**
     * Receives the WebView, the message, its source URI, a main-frame flag and a proxy for sending
     * replies.
     */
    public interface ScriptResultListener {
        void onScriptResult(WebView webView, ScriptMessage message, Uri uri, boolean isMainFrame, ScriptReplyProxy replyProxy);
    }
}
