/*
 * Plain enum with no fields. SUSPEND, DROP_OLDEST and DROP_LATEST have ordinals 0, 1 and 2, which
 * change if the constants are reordered.
 */
package o;

/** What a full buffer does with a new value. */
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
