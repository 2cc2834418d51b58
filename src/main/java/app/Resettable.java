package app;

/** A capability of descriptor-tree nodes (declares nothing). */
public interface Resettable {
}
