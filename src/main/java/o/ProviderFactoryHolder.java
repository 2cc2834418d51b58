/*
 * getFactory reads a nested holder's static field, so the JVM builds the ProviderFactory exactly
 * once, when getFactory first runs, and every later call returns that same instance.
 */
package o;

import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * Finds the installed WebView provider's support-library factory once, on first use (a provider
 * without one lists no features).
 */
final class ProviderFactoryHolder {
    private ProviderFactoryHolder() {
    }

    private static final class Holder {
        static final ProviderFactory FACTORY = new ProviderFactory(WebViewGlueCommunicator.getFactory());
    }

    static ProviderFactory getFactory() {
        return Holder.FACTORY;
    }
}
