/*
 * Has a single method, so it can be supplied as a lambda that takes the InputStream.
 */
package o;

import java.io.InputStream;

/** Reads a value from a stream. */
public interface ForegroundServiceEvent {
    createLocationProvider invalidateMenu(InputStream inputStream);
}
