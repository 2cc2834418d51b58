/*
 * Reads the context's ContinuationInterceptor element, which is null when the context has none, so
 * callers must cast.
 */
package o;

/** Finds what runs delayed tasks in a context: the context's dispatcher, if any. */
public final class ExecutorResolver {
    private ExecutorResolver() {
    }

    public static Object resolve(ExecutionContext context) {
        return context.get(kotlin.coroutines.ContinuationInterceptor.Key);
    }
}
