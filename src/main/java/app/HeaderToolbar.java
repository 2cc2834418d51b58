/*
 * A Toolbar that holds a HeaderConfig set at construction. Both constructor arguments are checked
 * for null, and getConfig returns that same object.
 */
package app;

import android.content.Context;

public class HeaderToolbar extends androidx.appcompat.widget.Toolbar {
    private final HeaderConfig config;

    public HeaderToolbar(Context context, HeaderConfig config) {
        super(context);
        RuntimeChecks.checkParameterNotNull(context, "");
        RuntimeChecks.checkParameterNotNull(config, "");
        this.config = config;
    }

    public final HeaderConfig getConfig() {
        return this.config;
    }
}
