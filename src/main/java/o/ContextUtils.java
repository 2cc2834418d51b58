/*
 * Static helpers that load drawables by resource ID, throwing IllegalStateException when none
 * resolves, find the Lifecycle behind a possibly wrapped Context, and check runtime permissions.
 * loadXmlDrawable first checks that the XML has a root element, then hands off to
 * getThemedDrawableOrThrow with the context's theme.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ContextUtils {
    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            // A null drawable becomes an exception carrying the ID, so callers never receive null.
            throw new IllegalStateException(("Invalid resource ID: " + resId).toString());
        }
        return drawable;
    }

    /**
     * Same null-to-exception rule as above, but the caller supplies the Resources and theme
     * instead of a Context.
     */
    public static final Drawable getThemedDrawableOrThrow(Resources resources, int resId, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, resId, theme);
        if (drawable == null) {
            throw new IllegalStateException(("Invalid resource ID: " + resId).toString());
        }
        return drawable;
    }

    public static final Drawable loadXmlDrawable(Context context, Resources resources, int resId) throws IOException, XmlPullParserException {
        XmlResourceParser xmlResourceParser = resources.getXml(resId);
        int eventType = xmlResourceParser.next();
        // Skips events until START_TAG (2) or END_DOCUMENT (1); a file with no element reaches the
        // end of the document and fails on the next check.
        while (eventType != 2 && eventType != 1) {
            eventType = xmlResourceParser.next();
        }

        if (eventType != 2) {
            throw new XmlPullParserException("No start tag found.");
        }
        // The parser only proves a root element exists; the drawable itself is inflated again by
        // resource ID.
        return getThemedDrawableOrThrow(resources, resId, context.getTheme());
    }

    /**
     * Unwraps context wrappers until a lifecycle host is found; returns null if there is none.
     */
    public static final Lifecycle findLifecycleOwner(Context context) {
        Context nextContext = context;
        // The starting context is tested first, so a context that is itself a LifecycleOwner is
        // returned without unwrapping.
        while (!(nextContext instanceof LifecycleOwner)) {
            if (!(nextContext instanceof ContextWrapper)) {
                return null;
            }
            nextContext = ((ContextWrapper) nextContext).getBaseContext();
        }
        return ((LifecycleOwner) nextContext).getLifecycle();
    }

    public static final boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
