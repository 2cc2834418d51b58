/*
 * Tests date elements. A registered IntegerElement survives Java serialization as the same
 * instance and sets its value through numberOperator. An ElementBinding writes through accessorFor
 * leniently, so out-of-range input rolls over instead of failing. Day is a test element for a
 * 30-day month that stores values by binding.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DateElementsTest {
    @Test
    public void integerElementsSetDatesAndComeBackAsTheRegisteredOne() throws Exception {
        IntegerElement month = ElementRegistry.MONTH_AS_NUMBER;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(month);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSame(month, in.readObject());
        }
        // numberOperator(7) returns a function that writes 7 into the holder for this element.
        ElementHolder<Object> date = month.numberOperator(7).apply(new ElementHolder<>());
        assertEquals(Integer.valueOf(7), date.get(month));
        // Months as numbers top out at 12.
        assertEquals(Integer.valueOf(12), month.getMaximumValue());
    }

    // Day of a 30-day month: out of range, a lenient set rolls over into the next month.
    static final class Day implements Element {
        final Map<Binding<?>, Object> values = new HashMap<>();

        public <V> Element with(Binding<V> binding, V value, boolean lenient) {
            int day = (Integer) value;
            // A strict set rejects anything outside 1 to 30.
            if (!lenient && (day < 1 || day > 30)) {
                throw new IllegalArgumentException("Out of range: " + day);
            }
            Day copy = new Day();
            // floorMod keeps the result in 1 to 30, even for zero or negative days. 32 gives
            // floorMod(31, 30) + 1 = 2, and 0 gives 29 + 1 = 30.
            copy.values.put(binding, Math.floorMod(day - 1, 30) + 1);
            return copy;
        }
    }

    static final class DayOfMonth extends ElementBinding<Integer> {
        DayOfMonth() {
            super("DAY_OF_MONTH");
        }

        public Class<Integer> getType() { return Integer.class; }
        public char getPatternChar() { return 'd'; }
        public boolean isLenient() { return false; }
        public boolean isExactMatch() { return false; }
        public boolean supportsParsing() { return true; }
        public Integer defaultValue() { return 1; }
        public Integer maximumValue() { return 30; }
        public int compare(Holder a, Holder b) { return a.get(this).compareTo(b.get(this)); }
    }

    @Test
    public void elementBindingSetsItsValueLeniently() {
        DayOfMonth day = new DayOfMonth();
        assertEquals(12, ((Day) day.accessorFor(12).apply(new Day())).values.get(day));
        // isLenient is false, yet 32 still lands on 2. So accessorFor passes lenient true to with,
        // since a strict call would throw.
        assertEquals(2, ((Day) day.accessorFor(32).apply(new Day())).values.get(day));
    }
}
