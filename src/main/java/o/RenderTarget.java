/*
 * Lets styles colour a TextView by string. RenderTarget builds one Text wrapper per view, and Text
 * turns the string into a colour int with Color.parseColor before setting it on the view.
 */
package o;

import android.graphics.Color;
import android.widget.TextView;

/**
 * What a render style is applied to: the text view whose colour a style sets.
 */
public final class RenderTarget {
    public final Text textView;

    public RenderTarget(TextView textView) {
        this.textView = new Text(textView);
    }

    /**
     * A text view that takes its colour as a colour string ("#RRGGBB", "#AARRGGBB" or a colour
     * name); a string that is no colour throws IllegalArgumentException.
     */
    public static final class Text {
        private final TextView view;

        /**
         * Package-private, so only code in package o can build a Text; others receive it through
         * RenderTarget.
         */
        Text(TextView view) {
            this.view = view;
        }

        public void setTextColor(String color) {
            view.setTextColor(Color.parseColor(color));
        }
    }
}
