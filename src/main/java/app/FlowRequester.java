/*
 * Two steps, in order: requestFlow yields the holder, and launchFlow then needs that holder along
 * with the activity to show the flow in.
 */
package app;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import o.PendingIntentHolder;

/** Asks for an in-app review flow and launches it. */
public interface FlowRequester {
    Task<PendingIntentHolder> requestFlow();

    Task<Void> launchFlow(Activity activity, PendingIntentHolder reviewInfo);
}
