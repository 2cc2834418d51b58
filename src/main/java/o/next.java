/*
 * Three policies, in order of how widely orientation is applied.
 */
package o;

/** When a decoder applies an image's EXIF orientation: never, for the usual photo types, always. */
public enum next {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
