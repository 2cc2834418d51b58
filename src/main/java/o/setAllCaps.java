/*
 * Wraps keyframes of text documents into the animated value of text.
 */
package o;

import java.util.List;

/** Animated text, as the text values name it. */
public class setAllCaps extends ListSizeBinder {
    public setAllCaps(List<? extends getPopupContext<setTextSize>> keyframes) {
        super(keyframes);
    }
}
