/*
 * Supplies the shared read-side behaviour of a time span on top of the subclass's getItems and
 * isNegative: amount lookup by unit, an emptiness test and a text form. toString takes the sign
 * from isNegative rather than from the item amounts.
 */
package app;

import java.util.List;

public abstract class AbstractTimeSpan<U extends SpanUnit> implements TimeSpan<U> {
    /**
     * Linear scan that returns the amount of the first item whose unit equals u, or 0 when no item
     * has that unit, so a missing unit and a zero amount read alike.
     */
    public long get(U u) {
        for (TimeSpan.Item<U> item : getItems()) {
            if (item.getUnit().equals(u)) {
                return item.getAmount();
            }
        }
        return 0;
    }

    public boolean isEmpty() {
        List<TimeSpan.Item<U>> items = getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Only a positive amount counts, so a span whose items are all zero or negative is
            // reported empty.
            if (items.get(i).getAmount() > 0) {
                return false;
            }
        }
        return true;
    }

    // ISO-8601 style output: "PT0S" when empty, otherwise "P" followed by amount{unit} items
    @Override
    public String toString() {
        if (isEmpty()) {
            return "PT0S";
        }
        StringBuilder sb = new StringBuilder();
        if (isNegative()) {
            sb.append('-');
        }
        sb.append('P');
        int size = getItems().size();
        // Items are joined by commas with no trailing separator; two items with amounts 2 and 5
        // give P2{a},5{b}, where a and b are the units' toString values.
        for (int i = 0; i < size; i++) {
            TimeSpan.Item item = getItems().get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append(item.getAmount());
            sb.append('{');
            sb.append(item.getUnit());
            sb.append('}');
        }
        return sb.toString();
    }
}
