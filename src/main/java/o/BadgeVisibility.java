/*
 * Four visibility modes for a badge, running from never shown, through negative and big-number
 * cases, to always shown.
 */
package o;

public enum BadgeVisibility {
    SHOW_NEVER,
    SHOW_WHEN_NEGATIVE,
    SHOW_WHEN_BIG_NUMBER,
    SHOW_ALWAYS
}
