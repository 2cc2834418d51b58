package o;

/** A text document of an animation: its text, font, size and colour. */
public class setTextSize {
    public final String text;
    public final String fontName;
    public final float size;
    public final int color;

    public setTextSize(String text, String fontName, float size, int color) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.color = color;
    }
}
