/*
 * Reads attribute values from a Context's theme. resolveThemeAttribute is the shared lookup and
 * returns null when the theme does not resolve the attribute. getRequiredThemeValue throws for a
 * missing required attribute. The boolean and int getters return the caller's default when the
 * attribute is missing or has the wrong type.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ThemeAttributes {
    public static TypedValue resolveThemeAttribute(Context context, int i){
        TypedValue typedValue = new TypedValue();
        // The true argument follows attribute references to their final value, so data holds the
        // target rather than the reference.
        if (context.getTheme().resolveAttribute(i, typedValue, true)){
            return typedValue;
        }
        return null;
    }

    public static int getRequiredThemeValue(Context context, int i, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            // Returns data whatever the value's type; no type check is made here.
            return resolveThemeAttribute.data;
        }
        Object[] objArr = new Object[2];
        objArr[0] = str;
        // getResourceName puts the attribute's name in the message, and it throws
        // Resources.NotFoundException if i is not a valid resource id.
        objArr[1] = context.getResources().getResourceName(i);
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", objArr));
    }

    public static int getRequiredViewThemeValue(View view, int i) {
        // The view's canonical class name appears as the requester in the error text; for an
        // anonymous class it is null.
        return getRequiredThemeValue(view.getContext(), i, view.getClass().getCanonicalName());
    }

    public static boolean getThemeBoolean(Context context, int i, boolean defaultValue) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        // Any type other than TYPE_INT_BOOLEAN, or a missing attribute, yields defaultValue.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : resolveThemeAttribute.data != 0;
    }

    public static int getThemeInt(Context context, int i, int defaultValue) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        // Only TYPE_INT_DEC counts, so hex or other types fall back to defaultValue.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != TypedValue.TYPE_INT_DEC) ? defaultValue : resolveThemeAttribute.data;
    }
}
