/*
 * Starts at most one impression-logging job per banner campaign and view. Under the shared lock n,
 * a skips a campaign whose state is already logged or already belongs to this same view. Otherwise
 * it stores a fresh state holding a weak reference to the view. After releasing the lock, it
 * launches LogBannerImpressionAction with that state.
 */
package com.braze.managers;

import android.view.View;

import com.braze.coroutine.BrazeCoroutineScope;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.Job;
import o.CoroutineBuilders;

/** Banner views: logs one impression per banner campaign when its view is shown. */
public final class h {
    /** Guards the impression states. */
    public static final Lock n = new ReentrantLock();
    private final HashMap<String, ViewImpressionState> states = new HashMap<>();

    /**
     * A banner of campaignId is shown in view: logs its impression unless it was logged, or is
     * being logged for this view. Returns the logging job, or null.
     */
    public final Job a(View view, String campaignId) {
        ViewImpressionState state;
        n.lock();
        try {
            state = states.get(campaignId);
            // == compares identity, so only the same view instance is skipped; a different view,
            // or one already collected, replaces the state.
            if (state != null && (state.impressionLogged || state.viewRef.get() == view)) {
                return null;
            }
            state = new ViewImpressionState(campaignId, new WeakReference(view), false);
            states.put(campaignId, state);
        } finally {
            n.unlock();
        }
        return CoroutineBuilders.launch(BrazeCoroutineScope.INSTANCE, null, null,
                new LogBannerImpressionAction(view, campaignId, state, null), 3, null);
    }
}
