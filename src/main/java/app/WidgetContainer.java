package app;

/**
 * The root widget that holds the laid-out children.
 */
public class WidgetContainer extends o.getHideOffset {
}
