/*
 * Keeps a span's sign apart from its amounts. For example, two and a half hours back is the items
 * (2, hours) and (30, minutes) with isNegative true.
 */
package app;

import java.util.List;

/** A time span: amounts per unit, all with one sign. */
public interface TimeSpan<U extends SpanUnit> {
    List<Item<U>> getItems();

    boolean isNegative();

    /** One amount of a span in one unit; the amount is never negative. */
    final class Item<U> {
        private final long amount;
        private final U unit;

        public Item(long amount, U unit) {
            this.amount = amount;
            this.unit = unit;
        }

        public long getAmount() {
            return amount;
        }

        public U getUnit() {
            return unit;
        }
    }
}
