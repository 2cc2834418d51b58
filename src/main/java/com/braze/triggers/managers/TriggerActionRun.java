/*
 * Wraps one call to a triggered action as a one-argument suspend function. f builds an instance
 * with the action, itself, the event and the current time, then starts it. invoke makes a fresh
 * copy bound to the given completion and runs that copy's invokeSuspend. invokeSuspend calls
 * action.a with f's stored context and messenger and returns AndroidAuthenticator.INSTANCE.
 */
package com.braze.triggers.managers;

import o.AndroidAuthenticator;
import o.RequestFuture;
import o.addBodyIfExists;
import o.getContentLength;
import o.parseNetworkError;
import o.putBitmap;

/** Suspend lambda that performs the trigger action for the triggered event. */
public final class TriggerActionRun extends putBitmap implements RequestFuture {
    public final com.braze.triggers.actions.a action;
    public final f triggerInfo;
    public final com.braze.triggers.events.b event;
    public final long time;

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a getContentLength; anything else makes the cast throw
        // ClassCastException.
        return ((TriggerActionRun) create((getContentLength) p1)).invokeSuspend(AndroidAuthenticator.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        addBodyIfExists.setMessageButtons();
        parseNetworkError.getListView(p1);
        // The action receives fields a_3 and c_2 of the trigger info, plus the event and time
        // captured at construction. Nothing between here and the return suspends.
        this.action.a(this.triggerInfo.a_3, this.triggerInfo.c_2, this.event, this.time);
        return AndroidAuthenticator.INSTANCE;
    }

    @Override
    public final getContentLength create(getContentLength completion) {
        // Each create call returns a new instance carrying the same action, trigger info, event
        // and time, so invoke runs the body on that copy rather than on this instance.
        return new TriggerActionRun(this.action, this.triggerInfo, this.event, this.time, completion);
    }

    public TriggerActionRun(com.braze.triggers.actions.a action, f triggerInfo, com.braze.triggers.events.b event, long time, getContentLength completion) {
        super(1, completion);
        this.action = action;
        this.triggerInfo = triggerInfo;
        this.event = event;
        this.time = time;
    }
}
