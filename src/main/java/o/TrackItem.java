package o;

/** An item of a track list. */
public interface TrackItem extends Track {
}
