package app;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {

    /**
     * The colour of a resource id, resolved against the context's theme.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public final static class Colors {
        /**
         * Not final, so callers read it at runtime rather than inlining it.
         */
        public static int COLOR_ID = 2131820574;
    }
}
