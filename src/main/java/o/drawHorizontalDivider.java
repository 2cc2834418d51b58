/*
 * A transcoder: read takes a resource handle and options and returns a handle of the converted
 * type.
 */
package o;

/** Turns a resource of one type into a resource of another (for example a bitmap into bytes). */
public interface drawHorizontalDivider<Z, R> {
    createLayout<R> read(createLayout<Z> resource, setFontVariationSettings options);
}
