/*
 * Keeps the tracks behind a read-only view.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of tracks. */
public class BaseTrackList {
    private final List<Track> tracks;

    public BaseTrackList(ArrayList<Track> tracks) {
        // unmodifiableList wraps the list rather than copying it, so later changes the caller
        // makes to the ArrayList still show here.
        this.tracks = Collections.unmodifiableList(tracks);
    }

    public List<Track> getTracks() {
        return this.tracks;
    }
}
