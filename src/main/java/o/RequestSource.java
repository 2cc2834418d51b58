package o;

/** Where a loader's data comes from. */
public enum RequestSource {
    /** The device itself: a file, an asset, a content provider. */
    LOCAL
}
