/*
 * Has one constant, so OVERLAY is the only possible mode.
 */
package o;

/**
 * How a toolbar is laid out; ToolbarUtils asks whether it is OVERLAY.
 */
public enum LayoutMode {
    OVERLAY
}
