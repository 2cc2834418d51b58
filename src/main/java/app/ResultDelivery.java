/*
 * Volley callback contract for handing a request's response, optionally with a Runnable, or its
 * error back to the caller.
 */
package app;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ResultDelivery {
    void deliverResult(Request<?> request, Response<?> result);

    void deliverResult(Request<?> request, Response<?> result, Runnable runnable);

    void deliverError(Request<?> request, VolleyError volleyError);
}
