/*
 * onVisibilityChange carries the new state as a boolean, and onDraw takes no arguments.
 */
package o;

/** Hears when a drawable turns visible or invisible and when it draws. */
public interface VisibilityCallback {
    void onVisibilityChange(boolean visible);

    void onDraw();
}
