package app;

/** Marks a Java collection as a Kotlin mutable one. */
public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
