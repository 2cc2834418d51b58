package o;

public class TextColorApplier implements RenderStyle {
    private final String text;

    @Override // o.RenderStyle
    public void applyTo(RenderTarget target) {
        // Passes the stored string unchanged to the target's text view.
        target.textView.setTextColor(this.text);
    }

    public TextColorApplier(String str) {
        this.text = str;
    }
}
