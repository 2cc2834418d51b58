/*
 * Exposes only whether the resolved simple type accepts null.
 */
package o;

/** A simple type, as {@link EventResolver} resolves a type to. */
public interface ResolvedEvent {
    boolean isMarkedNullable();
}
