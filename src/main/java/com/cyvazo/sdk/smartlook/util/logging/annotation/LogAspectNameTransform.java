/*
 * Hands each aspect name back unchanged, so that LogAspect's toString can pass it as the per-name
 * step when the names are joined with "|".
 */
package com.cyvazo.sdk.smartlook.util.logging.annotation;

import o.isDrawerView;
import o.onViewStateRestored;
import o.requireDialog;

// Identity transform used when joining aspect names
public final class LogAspectNameTransform extends requireDialog implements isDrawerView {

    public static final LogAspectNameTransform INSTANCE = new LogAspectNameTransform();

    public LogAspectNameTransform() {
        super(1);
    }

    @Override
    public Object invoke(Object name) {
        // A non-String argument fails the cast with a ClassCastException before transform runs.
        return transform((String) name);
    }

    public final CharSequence transform(String name) {
        onViewStateRestored.extraCallback(name, "");
        return name;
    }
}
