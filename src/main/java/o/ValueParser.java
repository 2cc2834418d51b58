/*
 * Its one method, asBinder, returns an untyped Object, so callers cast the parsed value.
 */
package o;

/** Parses one animation value from JSON, scaling sizes by the given factor. */
public interface ValueParser {
    Object asBinder(ColorReader reader, float scale);
}
