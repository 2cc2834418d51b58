/*
 * Bridges the library's lambda creation to this package's continuation types. The final overrides
 * of the library's create methods wrap the completion with Completion.of, then call the
 * overridable create methods, which subclasses replace to return their copy.
 */
package o;

/**
 * The body of a suspending lambda (Kotlin's SuspendLambda): the coroutine machinery creates a copy
 * for each run through create, with this project's continuation types, then resumes it.
 * `putBitmap` is this class under the name of the one-argument lambdas.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    /** arity: the lambda's argument count (the machinery doesn't need it). */
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** A copy for a run of a two-argument lambda. */
    public Continuation create(Object value, Continuation completion) {
        // Without an override, creating a run fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    /** A copy for a run of a one-argument lambda. */
    public getContentLength create(getContentLength completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /**
     * Final, so subclasses can override only the project-typed variants, which always receive a
     * wrapped completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, (Continuation) Completion.of(completion));
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return create(Completion.of(completion));
    }

    /** A continuation of the coroutine library seen as this project's. */
    static final class Completion implements getContentLength {
        /**
         * The library continuation that every call is forwarded to.
         */
        private final kotlin.coroutines.Continuation delegate;

        private Completion(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        static getContentLength of(kotlin.coroutines.Continuation completion) {
            // A completion that already has the project type is used as it is, so wrapping never
            // nests.
            return completion instanceof getContentLength ? (getContentLength) completion : new Completion(completion);
        }

        /**
         * Context and results pass straight through, so resuming the wrapper resumes the library
         * continuation.
         */
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
