/*
 * Subclass of SuspendMarkerBase with no members of its own; CompletableResultImpl.await calls
 * mark() through it.
 */
package lib;

public final class SuspendMarker extends SuspendMarkerBase {
}
