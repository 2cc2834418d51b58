/*
 * Holds the feature entries that WebViewBridge checks before it calls the provider, each built as
 * SdkPermission.Unavailable from a name and a provider feature string. It also builds the
 * exception thrown when a call is made without its feature.
 */
package o;

import org.chromium.support_lib_boundary.util.Features;

/**
 * The WebView features that WebViewBridge asks for. Each is supported only when the installed
 * WebView provider lists it.
 */
final class WebViewFeatureSupport {
    private WebViewFeatureSupport() {
    }

    /** One provider wrapper kept per WebView. */
    static final SdkPermission WRAPPER_CACHING = new SdkPermission.Unavailable("CACHE_PROVIDER", "CACHE_PROVIDER");
    /** Listening to the messages that a page's script posts (what addDocumentStartJavaScript adds). */
    static final SdkPermission DOCUMENT_START_SCRIPT =
            new SdkPermission.Unavailable("WEB_MESSAGE_LISTENER", Features.WEB_MESSAGE_LISTENER);
    /**
     * Tied to the provider's multi-process query feature string.
     */
    static final SdkPermission MULTI_PROCESS = new SdkPermission.Unavailable("MULTI_PROCESS", Features.MULTI_PROCESS_QUERY);

    /**
     * Builds a new exception on each call rather than sharing one, so each throw gets its own
     * stack trace.
     */
    static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
