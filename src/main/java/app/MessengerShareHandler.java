/*
 * Shares content to one fixed app package. share runs the base handling and then launches the
 * target app, and the fallback is a store link for that same package.
 */
package app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class MessengerShareHandler extends SingleAppShare{

    public MessengerShareHandler(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void share(ReadableMap content) {
        super.share(content);
        launchShare();
    }

    @Override
    protected String getAppPackage() {
        return "com.facebook.orca";
    }


    @Override
    protected String getFallbackUrl() {
        return "market://details?id=com.facebook.orca";
    }

    @Override
    protected String getWebShareUrl() {
        // No web share URL is given, so this handler has only the app package and its store link.
        return null;
    }
}
