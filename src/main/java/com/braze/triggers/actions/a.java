/*
 * Implemented by g; f and TriggerActionRun call a with f's context and messenger.
 */
package com.braze.triggers.actions;

import android.content.Context;

/** A triggered action, performed for the event that triggered it at the given time. */
public interface a {
    void a(Context context, com.braze.events.e messenger, com.braze.triggers.events.b event, long time);
}
