/*
 * Declares a condition checked against a given layout or on its own.
 */
package o;

/** A condition on a layout: read against one, or evaluated on its own. */
public interface LayoutCondition {
    boolean read(ActionBarOverlayLayout3 layout);

    boolean evaluate();
}
