package o;

/** Marks a Java list as a Kotlin read-only one. */
public interface ListMarkerBase extends kotlin.jvm.internal.markers.KMappedMarker {
}
