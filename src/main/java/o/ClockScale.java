/*
 * Two constants that name which count of seconds an instant uses.
 */
package o;

/** Time scale of an instant: POSIX seconds since 1970 without leap seconds, or UTC seconds since 1972 with them. */
public enum ClockScale {
    POSIX, UTC
}
