/*
 * Implementations return true to stay registered for the next frame.
 */
package app;

/** Runs once a frame; returns false to be dropped from further frames. */
public interface FrameCallback {
    boolean onFrame();
}
