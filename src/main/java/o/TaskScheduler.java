package o;

/**
 * Accepts work for future processing.
 */
public interface TaskScheduler {

  /**
   * Posts a Runnable for scheduling.
   * @param task The task to post
   */
  void post(Runnable task);

  /**
   * Posts a Runnable for scheduling after a delay.
   * @param delayMs The delay before running the task
   * @param task The task to post
   */
  void postDelayed(long delayMs, Runnable task);
}
