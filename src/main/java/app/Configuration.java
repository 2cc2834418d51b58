/*
 * Returns the keys with an unbounded element type, so callers can read them but not add typed
 * entries.
 */
package app;

import java.util.Collection;

/** The annotations of a declaration, by class name. */
public interface Configuration {
    Collection<?> getKeys();
}
