/*
 * Shares through the Facebook app package, with a web sharer URL template containing a {url}
 * placeholder and no fallback URL.
 */
package app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class FacebookShareTarget extends SingleAppShare {
    public FacebookShareTarget(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    protected String getAppPackage() {
        return "com.facebook.katana";
    }

    @Override
    protected String getWebShareUrl() {
        return "https://www.facebook.com/sharer/sharer.php?u={url}";
    }

    @Override
    protected String getFallbackUrl() {
        // Null means no fallback address is offered.
        return null;
    }

    @Override
    public void share(ReadableMap options) {
        super.share(options);
        // The base class takes the options first, and only then is the share launched.
        launchShare();
    }
}
