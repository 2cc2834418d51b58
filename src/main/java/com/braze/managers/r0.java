/*
 * Coroutine body that makes one flush attempt on its s0. create copies the logger into a new
 * instance for the given completion, and invoke runs that copy's invokeSuspend. invokeSuspend
 * rethrows a failed earlier result, then calls s0.b, which decides whether anything is sent.
 */
package com.braze.managers;

import o.Continuation;
import o.Function2;
import o.ResultHandler;
import o.SuspendLambda;
import o.Unit;

/** Coroutine body that flushes the SDK debugger logger's pending chunks when they are due. */
public final class r0 extends SuspendLambda implements Function2 {
    public final s0 a;

    public r0(s0 logger, Continuation continuation) {
        super(2, continuation);
        this.a = logger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new r0(this.a, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((r0) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHandler.throwOnFailure(result);
        this.a.b();
        return Unit.INSTANCE;
    }
}
