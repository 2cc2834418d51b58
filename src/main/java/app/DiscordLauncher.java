/*
 * React Native module that opens the Discord app: each read of an options map immediately calls
 * openApp, which uses the app package and store page given here and a null fallback address.
 */
package app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class DiscordLauncher extends ExternalAppModule {
    public DiscordLauncher(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void read(ReadableMap readableMap) {
        // The base read runs first so whatever it takes from the map is in place before opening.
        super.read(readableMap);
        openApp();
    }

    @Override
    protected String getAppPackage() {
        return "com.discord";
    }

    @Override
    protected String getPlayStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.discord";
    }

    @Override
    protected String getFallbackUrl() {
        return null;
    }
}
