/*
 * DEFAULT is a single anonymous instance with no members, so it is told apart by identity.
 */
package o;

/** Where a declaration comes from in source; DEFAULT: no source (read from metadata). */
public interface MaskType {
    MaskType DEFAULT = new MaskType() {
    };
}
