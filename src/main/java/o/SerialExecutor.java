package o;

import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {

  /**
   * Must be assigned before execute or toString; both use it directly.
   */
  public TaskQueue taskQueue;

  // Hands the command to the queue when it asks for it, otherwise runs it inline.
  @Override
  public void execute(Runnable command) {
    // Without MAIN_KEY, the command runs synchronously on the caller's thread.
    if (taskQueue.contains(ExecutorKeys.MAIN_KEY)) {
      taskQueue.enqueue(ExecutorKeys.MAIN_KEY, command);
    } else {
      command.run();
    }
  }

  @Override
  public String toString() {
    return taskQueue.toString();
  }
}
