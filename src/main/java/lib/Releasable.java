/*
 * Declares dispose as the one call that undoes a registration.
 */
package lib;

/** A registration that can be undone. */
public interface Releasable {
    void dispose();
}
