package app;

import com.android.volley.VolleyError;

public interface ResultDelivery {
    void deliverResult(QueuedRequest<?> request, RequestResult<?> result);

    /**
     * Same as the two-argument form but also takes a Runnable.
     */
    void deliverResult(QueuedRequest<?> request, RequestResult<?> result, Runnable runnable);

    void deliverError(QueuedRequest<?> request, VolleyError volleyError);
}
