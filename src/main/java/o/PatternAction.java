/*
 * Carries only a pattern string, set once in the constructor and read directly through the
 * package-visible field.
 */
package o;

/** Store action: format the selected day with the given pattern. */
public class PatternAction {
    final String pattern;

    public PatternAction(String pattern) {
        this.pattern = pattern;
    }
}
