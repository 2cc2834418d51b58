package o;

/** Public name for the path helpers (DirectoryListing). */
public final class PathFunctions extends DirectoryListing {
}
