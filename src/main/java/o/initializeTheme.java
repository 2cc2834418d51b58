/*
 * Looks up View's private mViewFlags field by reflection once per process, then replaces only the
 * visibility bits with the given value. If the field is not found, every later call does nothing.
 */
package o;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Sets a view's visibility for a transition without the visibility-change callbacks, by writing
 * the visibility bits of the view's flags.
 */
class initializeTheme {
    /**
     * The bits that are cleared before the new value goes in. For example, flags 0x15 with
     * transitionVisibility 0x8 give (0x15 & ~0xC) | 0x8 = 0x19.
     */
    private static final int VISIBILITY_MASK = 0x0000000C;
    private static Field viewFlagsField;
    /**
     * Set even when the lookup fails, so a missing field is looked up only once; these static
     * fields are not synchronised.
     */
    private static boolean viewFlagsFieldFetched;

    public void addMenuProvider(View view, int transitionVisibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                viewFlagsField = null;
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                // transitionVisibility is ORed in without masking, so it must only carry bits
                // inside VISIBILITY_MASK, or other view flags get set.
                viewFlagsField.setInt(view, (flags & ~VISIBILITY_MASK) | transitionVisibility);
            } catch (IllegalAccessException e) {
                // The flags stay as they were.
            }
        }
    }
}
