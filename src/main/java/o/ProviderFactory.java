/*
 * A thin wrapper over WebViewProviderFactory in which each method forwards to one factory call and
 * adds nothing. getProvider asks the factory for a provider bound to the given WebView on every
 * call, and getFeatures returns the factory's feature names as an array.
 */
package o;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The installed WebView provider's support-library side, as WebViewBridge reaches it: its static
 * calls, one provider per WebView, and its feature list.
 */
final class ProviderFactory {
    private final WebViewProviderFactory factory;

    ProviderFactory(WebViewProviderFactory factory) {
        this.factory = factory;
    }

    StaticsBoundaryInterface getStatics() {
        return factory.getStatics();
    }

    WebViewProviderBoundaryInterface getProvider(WebView webView) {
        return factory.createWebView(webView);
    }

    String[] getFeatures() {
        return factory.getWebViewFeatures();
    }
}
