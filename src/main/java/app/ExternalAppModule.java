/*
 * Subclasses name the target package and its two addresses, and read stores the options passed
 * from JavaScript. openApp tries the package's launch intent first, then falls back to a view
 * intent for the store address or the fallback address, and starts the result from the React
 * context.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Opens another app from JavaScript: the app itself when it is installed, else its Play Store
 * page, else the fallback address.
 */
public abstract class ExternalAppModule {
    protected final ReactApplicationContext reactContext;
    protected ReadableMap options;

    public ExternalAppModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /** Keeps the options JavaScript passed. */
    public void read(ReadableMap readableMap) {
        this.options = readableMap;
    }

    protected abstract String getAppPackage();

    protected abstract String getPlayStoreUrl();

    protected abstract String getFallbackUrl();

    protected void openApp() {
        Intent intent = reactContext.getPackageManager().getLaunchIntentForPackage(getAppPackage());
        if (intent == null) {
            // A null store address falls through to the fallback; with both null there is nothing
            // to open, so the method throws ActivityNotFoundException naming the package.
            String url = getPlayStoreUrl() != null ? getPlayStoreUrl() : getFallbackUrl();
            if (url == null) {
                throw new ActivityNotFoundException(getAppPackage() + " is not installed");
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // The React application context is not an activity, and starting an activity from such a
        // context needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }
}
