/*
 * Orders time-span items by unit length, longest first, or shortest first when reversed. The raw
 * compare casts both arguments to items for compareLengths, which swaps the units when reversed
 * before compareValues. Three factories give natural order, one reversed.
 */
package shared;

import java.util.Comparator;

import net.time4j.ClockUnit;
import net.time4j.IsoDateUnit;
import net.time4j.IsoUnit;
import net.time4j.engine.ChronoUnit;
import net.time4j.engine.TimeSpan;

class UnitLengthComparator<U extends IsoUnit> implements UnitOrdering<U>, Comparator {
    private final boolean reversed;

    @Override
    public int compare(Object obj, Object obj2) {
        return compareLengths((TimeSpan.Item) obj, (TimeSpan.Item) obj2);
    }

    private UnitLengthComparator(boolean reversed) {
        this.reversed = reversed;
    }

    static UnitLengthComparator<IsoUnit> ofReversed() {
        return new UnitLengthComparator<>(true);
    }

    static UnitLengthComparator<IsoDateUnit> ofNatural() {
        return new UnitLengthComparator<>(false);
    }

    static UnitLengthComparator<ClockUnit> ofNaturalAlt() {
        return new UnitLengthComparator<>(false);
    }

    static Comparator<TimeSpan.Item<? extends ChronoUnit>> ofDefault() {
        return new UnitLengthComparator<>(false);
    }

    public int compareLengths(TimeSpan.Item<? extends ChronoUnit> item, TimeSpan.Item<? extends ChronoUnit> item2) {
        if (this.reversed) {
            return compareValues(item2.getUnit(), item.getUnit());
        }
        return compareValues(item.getUnit(), item2.getUnit());
    }

    static int compareValues(ChronoUnit lengthUnit, ChronoUnit lengthUnit2) {
        // Arguments are swapped so longer units sort first: a unit of length 3600 against one of
        // 60 gives Double.compare(60, 3600), a negative result.
        int compare = Double.compare(lengthUnit2.getLength(), lengthUnit.getLength());
        // Equal lengths pass only for the same unit; two distinct units sharing a length throw.
        if (compare != 0 || lengthUnit.equals(lengthUnit2)) {
            return compare;
        }
        throw new IllegalArgumentException("Mixing different units of same length not allowed.");
    }
}
