/*
 * Repeated unwrap calls climb outward until one returns null.
 */
package o;

/** A declaration; unwrapping it gives the declaration that contains it (null at the top). */
public interface TypeBase {
    TypeBase unwrap();
}
