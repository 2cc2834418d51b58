/*
 * Implementations are asked about a date type and an element. rewrite takes the parsed TypeRef
 * with a Locale and ResolveContext and returns a TypeRef, so its output may depend on both.
 */
package o;

import java.util.Locale;
import java.util.Set;

/** Turns element values that a date type lacks into values of its own elements before the date is made. */
public interface TypeRewriter {
    /** Whether it serves dates of this type. */
    boolean accepts(Class<?> type);

    /** Elements it adds to a parser of the date type. */
    Set<TypeMarker<?>> getExtraMarkers(Locale language, ResolveContext context);

    TypeRef<?> rewrite(TypeRef<?> type, Locale language, ResolveContext context);

    /** Whether it turns values of this element into others. */
    boolean handles(TypeMarker<?> key);
}
