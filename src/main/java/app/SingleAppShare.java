/*
 * Base class for sharing to one target app from JavaScript. share only stores the options.
 * Subclasses name the app package and the web and fallback addresses. launchShare reads the stored
 * options, picks a native send, a web page or the fallback, and then starts it.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Shares a message and url through one app: the app itself when it is installed, else its web
 * share address (with {url} replaced by the shared url), else the fallback address.
 */
public abstract class SingleAppShare {
    protected final ReactApplicationContext reactContext;
    protected ReadableMap options;

    public SingleAppShare(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /** Keeps the share options JavaScript passed: message, url, title. */
    public void share(ReadableMap options) {
        this.options = options;
    }

    protected abstract String getAppPackage();

    protected abstract String getWebShareUrl();

    protected abstract String getFallbackUrl();

    private String option(String key) {
        // Missing, null or unset options, or no options at all, read as an empty string, so the
        // text built below never holds null.
        return options != null && options.hasKey(key) && !options.isNull(key) ? options.getString(key) : "";
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception is the false answer.
            reactContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected void launchShare() {
        String url = option("url");
        Intent intent;
        if (isInstalled(getAppPackage())) {
            String message = option("message");
            intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .setPackage(getAppPackage())
                    .putExtra(Intent.EXTRA_SUBJECT, option("title"))
                    .putExtra(Intent.EXTRA_TEXT, message.isEmpty() ? url : url.isEmpty() ? message : message + " " + url);
        } else if (getWebShareUrl() != null) {
            // The url is percent-encoded before it is substituted, so a space becomes %20 and
            // cannot break the address.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebShareUrl().replace("{url}", Uri.encode(url))));
        } else if (getFallbackUrl() != null) {
            // The fallback address ignores the shared url.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFallbackUrl()));
        } else {
            throw new ActivityNotFoundException(getAppPackage() + " is not installed");
        }
        // This flag is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }
}
