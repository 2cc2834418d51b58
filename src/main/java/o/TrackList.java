/*
 * Track list built by copying each TrackItem into a new ArrayList of Track for the base class, so
 * adding or removing items in the caller's list afterward does not change it; a null list throws
 * IllegalArgumentException.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

public class TrackList extends BaseTrackList {
    public TrackList(ArrayList<TrackItem> tracks) {
        super(copyTracks(tracks));
    }

    private static ArrayList<Track> copyTracks(ArrayList<TrackItem> tracks) {
        ArrayList<Track> copy = new ArrayList<>();
        if (tracks == null) {
            throw new IllegalArgumentException("Tracks cannot be null");
        }
        Iterator<TrackItem> it = tracks.iterator();
        while (it.hasNext()) {
            copy.add(it.next());
        }
        return copy;
    }
}
