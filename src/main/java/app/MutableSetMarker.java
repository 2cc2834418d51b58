package app;

/** Marks a Java collection as a Kotlin mutable one. */
public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
