package o;

import java.util.concurrent.Executor;

/**
 * A simple {@link Executor} which invokes the {@link Runnable} in the thread in which
 * {@link Executor#execute(Runnable)} is called.
 */
public class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        // Runs synchronously, so exceptions reach the caller of execute.
        command.run();
    }

}
