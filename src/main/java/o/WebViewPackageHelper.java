/*
 * Finds the WebView package with the public WebView call on API 26 and later, and before that by
 * reflection on WebViewFactory.
 */
package o;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

/**
 * The package that provides WebView on this device, or null while none is loaded.
 */
final class WebViewPackageHelper {
    private WebViewPackageHelper() {
    }

    static PackageInfo getCurrentWebViewPackage() {
        if (Build.VERSION.SDK_INT >= 26) {
            return WebView.getCurrentWebViewPackage();
        }
        // The static method is invoked with a null receiver. If the class or method cannot be
        // reached, null is returned, the same answer as when no package is loaded.
        try {
            return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                    .getMethod("getLoadedPackageInfo").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
