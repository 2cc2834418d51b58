/*
 * Exposes a single whole-year count through getElapsedYears.
 */
package o;

/** Count of years elapsed since the start of the first cycle. */
public interface ElapsedYears {
    int getElapsedYears();
}
