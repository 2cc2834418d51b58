package o;

/** A track. */
public interface Track {
}
