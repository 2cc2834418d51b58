/*
 * Builds an image view's default GenericDraweeHierarchy from the context's resources with the
 * builder's default settings.
 */
package o;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

/** Makes the default drawable hierarchy of an image view. */
public final class HierarchyFactory {
    private HierarchyFactory() {
    }

    public static GenericDraweeHierarchy create(Context context) {
        return GenericDraweeHierarchyBuilder.newInstance(context.getResources()).build();
    }
}
