/*
 * Picks and runs one triggered action per call. a wraps the given list in a TriggerActionQueue and
 * polls its head. If there is a head, it starts a TriggerActionRun for it with the current time
 * and Done as completion. Done ignores a successful end and rethrows a failed one. The context and
 * messenger stored here are what the run hands to the action.
 */
package com.braze.triggers.managers;

import android.content.Context;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The trigger manager: of the actions that an event triggers, performs the one of highest
 * priority (com.braze.triggers.utils.TriggerActionQueue), through the runner TriggerActionRun,
 * with this context and messenger.
 */
public final class f {
    public final Context a_3;
    public final com.braze.events.e c_2;

    public f(Context context, com.braze.events.e messenger) {
        this.a_3 = context;
        this.c_2 = messenger;
    }

    /** Performs the first of the triggered actions and returns it, or null if there is none. */
    public final com.braze.triggers.actions.a a(com.braze.triggers.events.b event, ArrayList actions) {
        // A fresh queue is built on each call, so nothing carries over between events, and an
        // empty list polls null.
        com.braze.triggers.actions.a action =
                (com.braze.triggers.actions.a) new com.braze.triggers.utils.TriggerActionQueue(actions).queue.poll();
        if (action != null) {
            // startCoroutine begins the body at once on the calling thread, with no dispatcher,
            // since Done's context is empty.
            ContinuationKt.startCoroutine(new TriggerActionRun(action, this, event, System.currentTimeMillis(), null), Done.INSTANCE);
        }
        return action;
    }

    /** The end of a run: a failure is rethrown to the caller. */
    private enum Done implements Continuation<Object> {
        INSTANCE;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            ResultKt.throwOnFailure(result);
        }
    }
}
