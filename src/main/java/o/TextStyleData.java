/*
 * Holds a text document as public mutable fields that any caller may read or change. set
 * overwrites all thirteen in one call, so none keeps an earlier value.
 */
package o;

import android.graphics.PointF;

/** A text document of an animation: its text and how it is set. */
public class TextStyleData {
    /** How lines are aligned. */
    public enum Justification {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }

    public String text;
    public String fontName;
    public float size;
    public Justification justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;

    /**
     * Keeps the given PointF objects themselves, not copies, so a caller that later changes one
     * also changes the box here.
     */
    public void set(String text, String fontName, float size, Justification justification, int tracking,
            float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth,
            boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }
}
