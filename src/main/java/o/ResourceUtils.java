package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.TextAppearance;

public class ResourceUtils {

    /**
     * Returns the ColorStateList for the given attribute, loading it through AppCompatResources
     * when the attribute holds a resource id.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray styledAttrs,
                                                       int attr) {
        // The attribute is checked first because getResourceId on an absent attribute would fall
        // back to the default of 0.
        if (styledAttrs.hasValue(attr)) {
            int resId = styledAttrs.getResourceId(attr, 0);
            // A resource id of 0 means the attribute holds an inline value rather than a
            // reference, so the TypedArray reads it directly below.
            if (resId != 0) {
                ColorStateList colorStateList =
                        AppCompatResources.getColorStateList(context, resId);
                // If AppCompatResources returns null, the TypedArray's own lookup is used instead.
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Also reached when the attribute has no value, in which case the TypedArray's own lookup
        // is what is returned.
        return styledAttrs.getColorStateList(attr);
    }

    /**
     * Returns the ColorStateList for the given attribute of a TintTypedArray, loading it through
     * AppCompatResources when the attribute holds a resource id.
     */
    public static ColorStateList resolveTintColorStateList(Context context,
                                                           TintTypedArray styledAttrs, int attr) {
        // This follows the same lookup order as resolveColorStateList, applied to a
        // TintTypedArray.
        if (styledAttrs.hasValue(attr)) {
            int resId = styledAttrs.getResourceId(attr, 0);
            if (resId != 0) {
                ColorStateList colorStateList =
                        AppCompatResources.getColorStateList(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttrs.getColorStateList(attr);
    }

    /**
     * Returns the Drawable for the given attribute, loading it through AppCompatResources when
     * the attribute holds a resource id.
     */
    public static Drawable resolveDrawable(Context context, TypedArray styledAttrs, int attr) {
        if (styledAttrs.hasValue(attr)) {
            int resId = styledAttrs.getResourceId(attr, 0);
            if (resId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return styledAttrs.getDrawable(attr);
    }

    /**
     * Returns a TextAppearance for the resource id held by the given attribute, or null if the
     * attribute holds none.
     */
    public static TextAppearance getTextAppearance(Context context,
                                                          TypedArray styledAttrs, int attr) {
        if (styledAttrs.hasValue(attr)) {
            int resId = styledAttrs.getResourceId(attr, 0);
            if (resId != 0) {
                return new TextAppearance(context, resId);
            }
        }
        // Returns null both when the attribute is absent and when it holds an inline value with no
        // resource id.
        return null;
    }

    /**
     * Returns the pixel size for the given attribute, resolving it against the context's theme
     * when the attribute points to a theme attribute.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray styledAttrs, int attr,
                                                int defaultDimension) {
        TypedValue value = new TypedValue();
        // With TYPE_ATTRIBUTE, value.data is a theme attribute id rather than a dimension, so it
        // must be resolved through the theme.
        if (styledAttrs.getValue(attr, value) && (value.type == TypedValue.TYPE_ATTRIBUTE)) {
            TypedArray dimensionStyledAttrs =
                    context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimension = dimensionStyledAttrs.getDimensionPixelSize(0, defaultDimension);
            // The array is recycled only after the size has been read from it.
            dimensionStyledAttrs.recycle();
            return dimension;
        } else {
            return styledAttrs.getDimensionPixelSize(attr, defaultDimension);
        }
    }

    /**
     * Helper to check if large font scale is currently applied.
     */
    public static boolean isLargeFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The bound is inclusive, so a scale of exactly 1.3 counts as large.
        return configuration.fontScale >= 1.3f;
    }

    /**
     * Helper to check if extra large font scale is currently applied.
     */
    public static boolean isExtraLargeFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Any scale of 2.0 or more also passes isLargeFontScale.
        return configuration.fontScale >= 2.0f;
    }

    /**
     * Selects between the primary and secondary attributes based on if the primary attr has a
     * value or not.
     */
    static int selectIfHasValue(TypedArray styledAttrs, int primaryAttr, int secondaryAttr) {
        // Only presence is tested, so a primary attribute holding an inline value still wins.
        return styledAttrs.hasValue(primaryAttr) ? primaryAttr : secondaryAttr;
    }
}
