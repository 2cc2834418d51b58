/*
 * mark is an empty static hook, so calling it has no effect.
 */
package lib;

/** Debug probe hooks of suspension; without a debugger attached they do nothing. */
public class SuspendMarkerBase {
    public static void mark() {
    }
}
