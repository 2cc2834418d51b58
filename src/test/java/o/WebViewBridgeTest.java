/*
 * Checks how WebView features are gated: a feature that the WebView provider does not list is
 * reported unsupported and its calls throw UnsupportedOperationException, while a feature tied to
 * an SDK level is supported without a provider.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
  @Test
  public void featuresThatTheWebViewProviderDoesNotListAreRefused() {
    // Robolectric's WebView comes with no support-library provider, so it lists no features.
    assertFalse(WebViewFeatureSupport.MULTI_PROCESS.isSupported());
    // Both calls throw instead of returning a default, so callers must check isSupported before
    // using them.
    assertThrows(UnsupportedOperationException.class, WebViewBridge::isMultiProcessEnabled);
    WebView webView = new WebView(RuntimeEnvironment.getApplication());
    assertThrows(UnsupportedOperationException.class, () -> WebViewBridge.addDocumentStartJavaScript(
        webView, "bridge", Collections.singleton("*"), (view, message, uri, isMainFrame, reply) -> {}));
    // A feature that the SDK level already gives needs no provider.
    assertTrue(new SdkPermission.Sdk28("SAFE_BROWSING", "SAFE_BROWSING").isSupported());
    // The multi-process feature is still listed among all known features even though it is
    // unsupported here.
    assertTrue(SdkPermission.getAll().contains(WebViewFeatureSupport.MULTI_PROCESS));
  }
}
