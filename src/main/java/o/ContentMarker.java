package o;

/** Marks a Java collection or iterator as a Kotlin read-only one. */
public interface ContentMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
