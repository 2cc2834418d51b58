/*
 * Called with true or false as accessibility is switched on or off.
 */
package o;

/**
 * Receives whether accessibility (a screen reader or other service) is switched on.
 */
public interface AccessibilityStateHandler {
    void setAccessibilityEnabled(boolean enabled);
}
