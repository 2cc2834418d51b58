/*
 * A Future that can also run listeners on a given executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
   void addListener(Runnable listener, Executor executor);
}
