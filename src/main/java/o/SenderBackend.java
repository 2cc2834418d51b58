/*
 * The single hand-off point: SenderImpl.deliver passes its context, name, encoding, payload bytes,
 * event and callback here unchanged.
 */
package o;

import app.Encoding;
import app.Event;

/** Where senders hand their events: turns each into a transport event and schedules it. */
public interface SenderBackend {
    void send(SenderContext context, String name, Encoding encoding, byte[] payload, Event<?> event,
              getLockscreenVisibility callback);
}
