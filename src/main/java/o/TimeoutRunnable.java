package o;

/**
 * Task that completes exceptionally on timeout; its context and parent come from the given scope.
 */
final class TimeoutRunnable<U, T extends U> extends FutureBase<T> implements Runnable {

  public final long timeMillis;

  public TimeoutRunnable(long timeMillis,
      ParentScope<? super U> scope) {
    super(scope.getContext(), scope);
    this.timeMillis = timeMillis;
  }

  // Fires when the timeout elapses and fails this task with the resulting error.
  @Override
  public void run() {
    completeExceptionally(
        (Throwable) TimeoutScheduler.schedule(timeMillis, ExecutorResolver.resolve(getContext()), this));
  }

  @Override
  public String debugString() {
    // Example: the base string followed by (timeMillis=5000).
    return super.debugString() + ("(timeMillis=" + timeMillis + ')');
  }
}
