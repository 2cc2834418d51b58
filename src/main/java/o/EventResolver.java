/*
 * Has one static step that casts the type to OfflineAnnotations and hands it to
 * OfflineAnnotationUtils.getInitialization.
 */
package o;

/** Resolves a type to the simple type that the nullability check looks at. */
public final class EventResolver {
    private EventResolver() {
    }

    /** The type itself when simple; the lower bound of a flexible type. */
    public static ResolvedEvent resolve(EventDescriptor type) {
        // A type that does not implement OfflineAnnotations makes this cast throw
        // ClassCastException.
        return OfflineAnnotationUtils.getInitialization((OfflineAnnotations) type);
    }
}
