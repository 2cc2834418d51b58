/*
 * Completes a SettableFuture with a ListenableWorker failure or retry result through public
 * wrappers, and exposes a log tag built once in the static initializer. Each wrapper returns the
 * result of set, which is false if the future was already complete.
 */
package o;

public final class WorkerFilters {
  private static final String TAG;

  public static final boolean setFailed(final SettableFuture future) {
    return WorkerFilters.completeWithFailure(future);
  }

  public static final boolean setRetry(final SettableFuture future) {
    return WorkerFilters.completeWithRetry(future);
  }

  public static final String getTag() {
    return WorkerFilters.TAG;
  }

  static {
    String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
    // Fails fast if Logger returns null for the tag.
    Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "");
    TAG = tagWithPrefix;
  }

  private static final boolean completeWithFailure(final SettableFuture<ListenableWorker.Result> future) {
    return future.set(ListenableWorker.Result.failure());
  }

  /**
   * Same as completeWithFailure, but completes with a retry result.
   */
  private static final boolean completeWithRetry(final SettableFuture<ListenableWorker.Result> future) {
    return future.set(ListenableWorker.Result.retry());
  }
}
