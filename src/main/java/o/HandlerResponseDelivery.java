/*
 * Volley delivery bound to an Android Handler. Every response, error and callback goes through one
 * postResponse overload, which wraps the caller's runnable. After a final delivery the wrapper
 * tells the project's Request that it is done in its queue. The ResultDelivery methods just
 * forward to the Volley ones.
 */
package o;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Delivers on the handler's thread; once a final response or an error is delivered, the request's
 * o.RequestQueue is told that it is done. Also the project's app.ResultDelivery (the same contract
 * under other method names).
 */
public final class HandlerResponseDelivery extends com.android.volley.ExecutorDelivery
        implements ResponseDelivery, app.ResultDelivery {
    public HandlerResponseDelivery(Handler handler) {
        super(handler);
    }

    @Override
    public void postResponse(com.android.volley.Request<?> request, Response<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(com.android.volley.Request<?> request, Response<?> response, Runnable runnable) {
        // ExecutorDelivery runs the wrapper on the handler thread after the response has been
        // delivered. The caller's runnable therefore still runs first, and the queue is finished
        // last.
        super.postResponse(request, response, () -> {
            if (runnable != null) {
                runnable.run();
            }
            // An intermediate response leaves the request in its queue, since a later response is
            // still expected. Only the project's Request type has finishInQueue, so other Volley
            // requests skip this step.
            if (!response.intermediate && request instanceof Request) {
                ((Request<?>) request).finishInQueue();
            }
        });
    }

    @Override
    public void postError(com.android.volley.Request<?> request, VolleyError error) {
        // Errors take the same path as Response.error, which is not intermediate. A failed project
        // Request is therefore finished in its queue just like a final success.
        postResponse(request, Response.error(error), null);
    }

    @Override
    public void deliverResult(com.android.volley.Request<?> request, Response<?> response) {
        postResponse(request, response);
    }

    @Override
    public void deliverResult(com.android.volley.Request<?> request, Response<?> response, Runnable runnable) {
        postResponse(request, response, runnable);
    }

    @Override
    public void deliverError(com.android.volley.Request<?> request, VolleyError error) {
        postError(request, error);
    }
}
