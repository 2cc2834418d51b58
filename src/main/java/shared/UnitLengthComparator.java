package shared;

import java.util.Comparator;

class UnitLengthComparator<U extends UnitType> implements UnitOrdering<U>, Comparator {
    private final boolean reversed;

    @Override
    public int compare(Object obj, Object obj2) {
        return compareLengths((Span.Item) obj, (Span.Item) obj2);
    }

    private UnitLengthComparator(boolean z) {
        this.reversed = z;
    }

    static UnitLengthComparator<UnitType> ofReversed() {
        return new UnitLengthComparator<>(true);
    }

    static UnitLengthComparator<DateUnitType> ofNatural() {
        return new UnitLengthComparator<>(false);
    }

    static UnitLengthComparator<ClockUnitType> ofNaturalAlt() {
        return new UnitLengthComparator<>(false);
    }

    static Comparator<Span.Item<? extends LengthUnit>> ofDefault() {
        return new UnitLengthComparator<>(false);
    }

    public int compareLengths(Span.Item<? extends LengthUnit> item, Span.Item<? extends LengthUnit> item2) {
        return compareValues(item.getUnit(), item2.getUnit());
    }

    static int compareValues(LengthUnit lengthUnit, LengthUnit lengthUnit2) {
        // The arguments are swapped, so longer units sort first: a length of 86400 comes before
        // 3600.
        int compare = Double.compare(lengthUnit2.getLength(), lengthUnit.getLength());
        // Equal lengths are only accepted for the same unit. Two different units of equal length
        // throw instead of comparing as 0.
        if (compare != 0 || lengthUnit.equals(lengthUnit2)) {
            return compare;
        }
        throw new IllegalArgumentException("Mixing different units of same length not allowed.");
    }
}
