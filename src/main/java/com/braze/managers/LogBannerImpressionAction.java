/*
 * Coroutine body that logs a banner impression for one campaign and then marks the matching view
 * state as logged. create copies the captured view, campaign id and state into a fresh instance
 * bound to the given continuation. invoke builds that instance and runs invokeSuspend on it
 * directly. The body contains no suspension point, so it completes in a single run.
 */
package com.braze.managers;

import android.content.Context;
import android.view.View;

import com.braze.Braze;

import java.util.concurrent.locks.Lock;

import o.Continuation;
import o.CoroutineScope;
import o.CoroutineSupport;
import o.Function2;
import o.Preconditions;
import o.ResultHandler;
import o.SuspendLambda;
import o.Unit;

public final class LogBannerImpressionAction extends SuspendLambda implements Function2 {
    public final String $campaignId;
    public final View $view;
    public final ViewImpressionState $viewState;

    public LogBannerImpressionAction(View view, String campaignId, ViewImpressionState viewImpressionState, Continuation continuation) {
        super(2, continuation);
        this.$view = view;
        this.$campaignId = campaignId;
        this.$viewState = viewImpressionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogBannerImpressionAction(this.$view, this.$campaignId, this.$viewState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a new instance from create, so the captured values are never
        // shared between runs.
        return ((LogBannerImpressionAction) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSupport.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        Braze.Companion companion = Braze.Companion;
        // The SDK instance is looked up through the view's context, so the view must be available
        // when this runs.
        Context context = this.$view.getContext();
        Preconditions.checkNotNullExpressionValue(context, "");
        // The flag below is set only after this call returns, so if logging throws,
        // impressionLogged stays false.
        companion.getInstance(context).logBannerImpression(this.$campaignId);
        // The impression flag is shared, so it is only changed under the common lock.
        Lock lock = h.n;
        ViewImpressionState viewState = this.$viewState;
        lock.lock();
        try {
            viewState.impressionLogged = true;
            return Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
