/*
 * Epoch day-count elements; the enum's own name() fulfils TimeElement's name method.
 */
package shared;

/** Days counted from an epoch, an element that every calendar supports. */
public enum EpochElement implements TimeElement<Long> {
    UTC,
    UNIX,
    MODIFIED_JULIAN_DATE,
    JULIAN_DAY_NUMBER,
    RATA_DIE
}
