/*
 * A mutable holder for one MediaSessionCompatToken named user; it starts null, and getUser returns
 * whatever setUser stored last.
 */
package o;

/** The contexts of an event: here the runtime that it ran on. */
public class SessionData {
    private io.sentry.protocol.MediaSessionCompatToken user;

    public io.sentry.protocol.MediaSessionCompatToken getUser() {
        return user;
    }

    public void setUser(io.sentry.protocol.MediaSessionCompatToken user) {
        this.user = user;
    }
}
