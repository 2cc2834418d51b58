/*
 * Package-private interface with show, hide and invalidate operations for an implementer.
 */
package lib;

interface VisibilityControl {
    void hide();

    void invalidate();

    void show();
}
