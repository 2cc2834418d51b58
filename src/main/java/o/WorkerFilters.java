package o;

public final class WorkerFilters {
  private static final String TAG;

  public static final boolean matchesPrimary(final SettableFuture close1) {
    return WorkerFilters.primary(close1);
  }

  public static final boolean matchesSecondary(final SettableFuture close1) {
    return WorkerFilters.secondary(close1);
  }

  public static final String getTag() {
    return WorkerFilters.TAG;
  }

  static {
    String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
    Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "");
    TAG = tagWithPrefix;
  }

  /**
   * Completes with failure; set returns false if the future was already completed, so the first
   * completion wins.
   */
  private static final boolean primary(final SettableFuture<ListenableWorker.Result> close) {
    return close.set(ListenableWorker.Result.failure());
  }

  /**
   * Same as primary, but completes with a retry result.
   */
  private static final boolean secondary(final SettableFuture<ListenableWorker.Result> close) {
    return close.set(ListenableWorker.Result.retry());
  }
}
