package app;

import java.util.Arrays;

/**
 * A widget that acts on the widgets it references (placeholders, virtual groups).
 */
public class WidgetHelper extends LayoutWidget {
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount = 0;

    public void add(LayoutWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        if (widgetCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetCount++] = widget;
    }

    public void updateConstraints(WidgetContainer container) {
    }
}
