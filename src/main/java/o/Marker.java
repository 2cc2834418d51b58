package o;

/** Marks a type. */
public interface Marker {
}
