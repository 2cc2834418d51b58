/*
 * Wraps y's ingestDustMessages as a one-argument function. invoke casts its argument to a dust
 * message, checks it, passes it to the held y's a method and returns Unit.
 */
package com.braze.managers;

import o.Function1;
import o.FunctionReferenceBase;
import o.Preconditions;
import o.Unit;

public final class DustMessageIngestReference extends FunctionReferenceBase implements Function1 {
    public DustMessageIngestReference(y dustMessageManager) {
        super(1, dustMessageManager, y.class, "ingestDustMessages", "ingestDustMessages(Lcom/braze/models/dust/IDustMessage;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument of another type fails here with a ClassCastException.
        com.braze.models.dust.e message = (com.braze.models.dust.e) p0;
        Preconditions.checkParameter(message, "");
        ((y) this.receiver).a(message);
        return Unit.INSTANCE;
    }
}
