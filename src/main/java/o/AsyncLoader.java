/*
 * Contract for a typed loader that reports a result or an exception through a Callback, and can be
 * cancelled or cleaned up.
 */
package o;

public interface AsyncLoader<T> {

    interface Callback<T> {

        void onSuccess(T result);

        void onError(Exception e);
    }

    Class<T> getType();

    RequestSource getDataSource();

    void load(LoadRequest request, Callback<? super T> callback);

    void cancel();

    void cleanup();
}
