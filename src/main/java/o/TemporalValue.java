/*
 * Lets a date type convert to a java.time LocalDate and back, as its own type T.
 */
package o;

import java.time.LocalDate;

/** A date value of type T, readable and replaceable as an ISO date. */
public interface TemporalValue<T extends TemporalValue<T>> {
    LocalDate toLocalDate();

    T withLocalDate(LocalDate date);
}
