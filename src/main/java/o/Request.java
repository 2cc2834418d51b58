/*
 * A Volley request that remembers the o.RequestQueue it was handed to, so finishing it can tell
 * that queue. Until setRequestQueue runs, finishInQueue does nothing.
 */
package o;

import com.android.volley.Response;

/**
 * A Volley request that belongs to o.RequestQueue: the queue that took it learns when it is done
 * (through the queue's delivery).
 */
public abstract class Request<T> extends com.android.volley.Request<T> {
    private RequestQueue queue;

    protected Request(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public Request<T> setRequestQueue(RequestQueue queue) {
        this.queue = queue;
        // Returns this so the call can be chained.
        return this;
    }

    /** Tells the queue that took it that it is done. */
    void finishInQueue() {
        // Reads the field once, so the null check and the call see the same queue even if it is
        // reassigned in between.
        RequestQueue owner = queue;
        if (owner != null) {
            owner.finish(this);
        }
    }
}
