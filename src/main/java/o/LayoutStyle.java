/*
 * Holds one node's layout settings as plain public fields: NaN marks each unset size, minimum,
 * margin and padding, while direction and the four integer edges start at zero. Any other setting
 * goes in the string-keyed map.
 */
package o;

import java.util.HashMap;

public class LayoutStyle {
    public String name = null;
    public LayoutNode owner = null;
    public float marginBottom = Float.NaN;
    public float marginLeft = Float.NaN;
    public float marginRight = Float.NaN;
    public float marginTop = Float.NaN;
    public int direction = 0;
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float paddingBottom = Float.NaN;
    public float paddingLeft = Float.NaN;
    public float paddingRight = Float.NaN;
    public float paddingTop = Float.NaN;
    public final HashMap<String, Object> values = new HashMap<>();

    public LayoutStyle() {
    }

    /**
     * Ties the style to its node. The no-argument constructor leaves owner null.
     */
    public LayoutStyle(LayoutNode owner) {
        this.owner = owner;
    }
}
