/*
 * Decorates a Result.Loader: load calls the delegate on the calling thread and wraps its result in
 * a LoadResult. That LoadResult also gets the executor and callback passed in at construction,
 * each null-checked there.
 */
package o;

import java.util.concurrent.Executor;

public final class LoaderWrapper implements Result.Loader {
   private final Result.Loader delegate;
   private final Executor executor;
   private final LoadEvents.Callback callback;

   public LoaderWrapper(Result.Loader delegate, Executor executor, LoadEvents.Callback callback) {
      NullChecks.checkParameter(delegate, "");
      NullChecks.checkParameter(executor, "");
      NullChecks.checkParameter(callback, "");
      this.delegate = delegate;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public Result load(Result.Request request) {
      NullChecks.checkParameter(request, "");
      return (Result)(new LoadResult(this.delegate.load(request), this.executor, this.callback));
   }
}
