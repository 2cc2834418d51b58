/*
 * DisplayMode implements it, with one constant for each of FULL, LONG, MEDIUM and SHORT.
 */
package o;

/** A display style of dates, given as java.text.DateFormat's style value (FULL to SHORT). */
public interface DisplayStyle {
    int getStyleValue();
}
