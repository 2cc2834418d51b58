/*
 * Callback given the width and height in pixels that a target wants.
 */
package o;

/** Told the size, in pixels, that a target wants its image in. */
public interface SizeListener {
    void onSizeReady(int width, int height);
}
