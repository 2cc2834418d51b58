/*
 * Render style that sets the target's text view to a fixed color string given at construction.
 */
package o;

public class TextColorApplier implements RenderStyle {
    private final String color;

    @Override // o.RenderStyle
    public void applyTo(RenderTarget target) {
        target.textView.setTextColor(this.color);
    }

    public TextColorApplier(String color) {
        this.color = color;
    }
}
