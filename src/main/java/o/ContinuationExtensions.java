/*
 * Turns a Resumable into a ReusableContinuation, reusing the one a ReusableContinuationHolder
 * hands out when canReuse allows it, and registers cancellation handlers on such continuations;
 * attach wraps a Releasable in a ReleaseOnCancelHandler and registers it that way.
 */
package o;

public final class ContinuationExtensions {

	public static final <T> void invokeOnCancellation(CancellableHandle<? super T> continuation, ResumeHandler resumeHandler) {
		// Only ReusableContinuation accepts handlers; any other CancellableHandle throws.
		if (!(continuation instanceof ReusableContinuation)) {
			throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
		}
		((ReusableContinuation) continuation).registerHandler(resumeHandler);
	}

	public static final <T> ReusableContinuation<T> cancellableOf(Resumable<? super T> continuation) {
		if (!(continuation instanceof ReusableContinuationHolder)) {
			// Non-holders always get a fresh instance with mode 1.
			return new ReusableContinuation<>(continuation, 1);
		}
		ReusableContinuationHolder holder = (ReusableContinuationHolder) continuation;
		// Reuse the held continuation when it can still be reused, otherwise create a fresh one.
		ReusableContinuation reusable = holder.takeReusable();
		if (reusable != null) {
			if (!reusable.canReuse()) {
				reusable = null;
			}
			if (reusable != null) {
				return reusable;
			}
		}
		// No reusable instance was available, so the holder gets mode 2.
		return new ReusableContinuation<>(continuation, 2);
	}

	public static final void attach(CancellableHandle<?> continuation, Releasable releasable) {
		invokeOnCancellation(continuation, (ResumeHandler) new ReleaseOnCancelHandler(releasable));
	}
}
