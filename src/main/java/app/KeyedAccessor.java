/*
 * Fixes IndexedAccessor to Kind targets and passes both constructors through unchanged, so apply
 * and the kind codes behave the same.
 */
package app;

/** Sets one element of a wall time (see {@link IndexedAccessor}). */
final class KeyedAccessor extends IndexedAccessor<Kind> {
    KeyedAccessor(Binding<?> binding, int kind) {
        super(binding, kind);
    }

    KeyedAccessor(Binding<?> binding, int kind, Object value) {
        super(binding, kind, value);
    }
}
