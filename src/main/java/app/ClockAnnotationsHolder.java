/*
 * Holds one shared instance and three annotation kinds created once at class load; the getter
 * returns the same kind object on every call.
 */
package app;

public final class ClockAnnotationsHolder {
    public static final ClockAnnotationsHolder INSTANCE = new ClockAnnotationsHolder();
    private static final ClockAnnotation.Kind clockAnnotations = ClockAnnotation.DefaultKind.create();
    private static final ClockAnnotation.Kind clockAnnotationsAlt = ClockAnnotation.DefaultKind.create();
    /**
     * Wraps the second created kind, so it differs from the kind the getter returns.
     */
    private static final ClockAnnotation.Kind mappedClockAnnotations = ClockAnnotation.DefaultKind.wrap((ClockAnnotation.DefaultKind) clockAnnotationsAlt);

    private ClockAnnotationsHolder() {
    }

    public final ClockAnnotation.Kind getClockAnnotations() {
        return clockAnnotations;
    }
}
