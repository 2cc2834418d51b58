/*
 * A named sender for one payload type. send is fire-and-forget: it schedules with a callback that
 * ignores any error. schedule hands the event and the caller's callback to the inherited dispatch.
 * The deliver override forwards every argument to the SenderBackend, and casts the context back to
 * SenderContext, the type the constructor accepts.
 */
package o;

import app.Encoding;
import app.Event;

/** A named sender of a context: its payloads become bytes through its transformer. */
final class SenderImpl<T> extends app.EventTransportImpl<T> implements Sender<T> {
    private final SenderBackend backend;

    SenderImpl(SenderContext context, String name, PayloadEncoding encoding,
               PayloadTransformer<T, byte[]> transformer, SenderBackend backend) {
        super(context, name, encoding, transformer);
        this.backend = backend;
    }

    @Override
    public void send(Event<T> event) {
        schedule(event, error -> {
        });
    }

    @Override
    public void schedule(Event<T> event, getLockscreenVisibility callback) {
        dispatch(event, callback);
    }

    @Override
    protected void deliver(String name, Encoding encoding, byte[] payload, Event<T> event,
                           getLockscreenVisibility callback) {
        backend.send((SenderContext) getContext(), name, encoding, payload, event, callback);
    }
}
