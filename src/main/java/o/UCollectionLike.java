package o;

/** Marks a collection or iterator of unsigned values as a Kotlin read-only one. */
public interface UCollectionLike extends kotlin.jvm.internal.markers.KMappedMarker {
}
