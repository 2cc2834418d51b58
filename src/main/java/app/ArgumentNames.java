/*
 * A singleton that builds the SimpleName "allowedTargets" once. getKey returns that same object on
 * every call, so all lookups by this key share one instance.
 */
package app;

import o.SimpleName;

/** Parameter names of the Kotlin annotations that Java annotations are read as. */
public final class ArgumentNames {
    public static final ArgumentNames INSTANCE = new ArgumentNames();
    private static final SimpleName ALLOWED_TARGETS = SimpleName.of("allowedTargets");

    private ArgumentNames() {
    }

    /** The parameter of kotlin.annotation.Target. */
    public SimpleName getKey() {
        return ALLOWED_TARGETS;
    }
}
