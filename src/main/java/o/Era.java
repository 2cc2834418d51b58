/*
 * Turns a year of era into an astronomical year; for example, 44 in BC gives 1 - 44 = -43.
 */
package o;

/** Historic era of a year: before or after Christ. */
enum Era {
    BC,
    AD;

    /** The astronomical year: 1 BC is year 0, 2 BC is year -1; AD years stay as they are. */
    int toAbsoluteYear(int yearOfEra) {
        return (this == BC) ? 1 - yearOfEra : yearOfEra;
    }
}
