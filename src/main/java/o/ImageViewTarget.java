/*
 * One method, onTransact, maps a ReplayEventSource to an io.sentry.rrweb.read.
 */
package o;

/** Turns a breadcrumb into an event of a session replay's recording, or null when it has none. */
public interface ImageViewTarget {
    io.sentry.rrweb.read onTransact(ReplayEventSource breadcrumb);
}
