package o;

/** A type as the nullability check reads it: as written, or flexible between two bounds. */
public interface EventDescriptor {
}
