/*
 * A LayoutRun for a widget's horizontal axis that adds nothing but its type.
 */
package app;

/**
 * The run along the horizontal axis.
 */
class HorizontalRun extends LayoutRun {
    HorizontalRun(LayoutWidget widget) {
        super(widget);
    }
}
