package o;

import java.util.concurrent.Executor;

/** An executor that runs its tasks one after another, in the order they were handed in. */
public interface SerialTaskExecutor extends Executor {
}
