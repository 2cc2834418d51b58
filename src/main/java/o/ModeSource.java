/*
 * Exposes one integer mode for callers to read.
 */
package o;

public interface ModeSource {
    int getMode();
}
