package app;

/** Marks a Java collection as a Kotlin mutable one. */
public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
