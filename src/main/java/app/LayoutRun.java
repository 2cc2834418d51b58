/*
 * Base of a per-axis run that holds only the widget it solves, set once at construction.
 */
package app;

/**
 * The solving of one widget along one axis; its nodes hold the resolved positions and size.
 */
class LayoutRun {
    final LayoutWidget widget;

    LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }
}
