/*
 * Context key for a subtype E of base element type B. tryCast applies the supplied cast function
 * to an element. isSubKey accepts either this key or the root of the chain of base keys.
 */
package lib;

public abstract class SubtypeKey<B extends ExecutionContext.Element, E extends B> implements ExecutionContext.Key<E> {
    private final UnaryFunction<ExecutionContext.Element, E> safeCast;
    private final ExecutionContext.Key<?> topmostKey;

    public SubtypeKey(ExecutionContext.Key<B> baseKey, UnaryFunction<? super ExecutionContext.Element, ? extends E> safeCast) {
        ParamChecks.checkNotNull((Object) baseKey, "");
        ParamChecks.checkNotNull((Object) safeCast, "");
        this.safeCast = (UnaryFunction<ExecutionContext.Element, E>) (UnaryFunction) safeCast;
        // If baseKey is itself a SubtypeKey, its root is taken, so nested subtype keys all resolve
        // to the same top key.
        this.topmostKey = baseKey instanceof SubtypeKey ? ((SubtypeKey) baseKey).topmostKey : baseKey;
    }

    public final E tryCast(ExecutionContext.Element element) {
        ParamChecks.checkNotNull((Object) element, "");
        return (E) this.safeCast.invoke(element);
    }

    public final boolean isSubKey(ExecutionContext.Key<?> key) {
        ParamChecks.checkNotNull((Object) key, "");
        return key == this || this.topmostKey == key;
    }
}
