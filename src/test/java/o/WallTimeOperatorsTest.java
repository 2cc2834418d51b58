/*
 * Drives the chrono operators and the wall-time operator kinds against a small clock time made of
 * hours and minutes. Time keeps a single minute count wrapped to one day, and Rule reads and
 * writes each field from that count. The static registry ties both fields to their rules and clock
 * units, so the operators can find bounds, child elements and steps. Each check applies an
 * operator to 10:35 or 23:59 and compares the printed result.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.time4j.ClockUnit;
import org.junit.Test;

public class WallTimeOperatorsTest {
    /**
     * Two strict elements ranging from 0 to their max, ordered by the values read from two
     * displays.
     */
    enum Field implements CachedConfigurationProviderExternalSyntheticLambda3<Integer> {
        HOUR(23), MINUTE(59);

        final int max;

        Field(int max) {
            this.max = max;
        }

        public Class<Integer> getType() { return Integer.class; }
        public Integer getMinValue() { return 0; }
        public Integer getMaxValue() { return max; }
        public boolean isLenient() { return false; }
        public boolean isNullsFirst() { return true; }
        public char getNullValue() { return 0; }
        public boolean isDescending() { return false; }
        public int compare(TemporalDisplay a, TemporalDisplay b) { return a.get(this).compareTo(b.get(this)); }
    }

    // Hours and minutes of a day, on a 24-hour cycle.
    static final class Time extends getSdkFlavor {
        /**
         * Built once from the two maps: each field is mapped to its Rule and to the clock unit it
         * steps in.
         */
        static final UnitRegistry<ClockUnit, getSdkFlavor> AXIS;

        static {
            Map<TemporalElement<?>, ElementValueRule<getSdkFlavor, ?>> rules = new HashMap<>();
            Map<TemporalElement<?>, ClockUnit> units = new HashMap<>();
            for (Field f : Field.values()) {
                rules.put(f, new Rule(f));
            }
            units.put(Field.HOUR, ClockUnit.HOURS);
            units.put(Field.MINUTE, ClockUnit.MINUTES);
            AXIS = new UnitRegistry<>(getSdkFlavor.class, rules, units);
        }

        final int minutes;

        Time(int minutes) {
            // floorMod keeps the count in 0..1439, so -1 becomes 23:59 and 1440 becomes 00:00.
            this.minutes = Math.floorMod(minutes, 1440);
        }

        public UnitRegistry<ClockUnit, getSdkFlavor> getUnitRegistry() { return AXIS; }
        protected getSdkFlavor self() { return this; }

        public getSdkFlavor plus(long amount, ClockUnit unit) {
            // An hour counts 60 minutes and any other unit counts one minute; the constructor then
            // wraps the sum, so 23:59 plus one minute is 00:00.
            return new Time((int) (minutes + amount * (unit == ClockUnit.HOURS ? 60 : 1)));
        }

        @Override
        public String toString() {
            return String.format("%02d:%02d", minutes / 60, minutes % 60);
        }
    }

    static final class Rule implements ElementValueRule<getSdkFlavor, Integer> {
        final Field f;

        Rule(Field f) {
            this.f = f;
        }

        /**
         * The hour is the whole-hour part of the minute count and the minute is the rest: 635
         * gives 10 and 35.
         */
        public Integer getValue(getSdkFlavor t) { int m = ((Time) t).minutes; return f == Field.HOUR ? m / 60 : m % 60; }
        public Integer getLowerBound(getSdkFlavor t) { return 0; }
        public Integer getUpperBound(getSdkFlavor t) { return f.max; }
        /**
         * The hour has the minute as its only child in both directions, which is how the hour's
         * floor and ceiling reach 10:00 and 10:59; the minute has no child.
         */
        public TemporalElement<?> getLowerChild(getSdkFlavor t) { return f == Field.HOUR ? Field.MINUTE : null; }
        public TemporalElement<?> getUpperChild(getSdkFlavor t) { return getLowerChild(t); }

        public getSdkFlavor withValue(getSdkFlavor t, Integer v, boolean lenient) {
            // Strict writes refuse values outside 0..max; lenient writes pass through, and the
            // constructor wraps them.
            if (!lenient && (v < 0 || v > f.max)) {
                throw new IllegalArgumentException("Out of range: " + v);
            }
            int m = ((Time) t).minutes;
            // Setting the minute keeps the hour: at 10:35 a minute of 75 gives 600 + 75 = 675,
            // printed as 11:15.
            return new Time(f == Field.HOUR ? v * 60 + m % 60 : m / 60 * 60 + v);
        }
    }

    private static String at(Adjuster<getSdkFlavor> op, int h, int m) {
        return op.apply(new Time(h * 60 + m)).toString();
    }

    @Test
    public void chronoOperatorsSetBoundStepAndRollElements() {
        // In order: minute minimum gives 10:00, hour maximum 23:35, hour floor 10:00, hour ceiling
        // 10:59, one minute past 23:59 wraps to 00:00, one hour back gives 09:35, and a strict
        // minute set to 20 gives 10:20.
        assertEquals("10:00", at(ChronoOperator.forMode1(Field.MINUTE), 10, 35));
        assertEquals("23:35", at(ChronoOperator.forMode2(Field.HOUR), 10, 35));
        assertEquals("10:00", at(ChronoOperator.forMode3(Field.HOUR), 10, 35));
        assertEquals("10:59", at(ChronoOperator.forMode4(Field.HOUR), 10, 35));
        assertEquals("00:00", at(ChronoOperator.forMode7(Field.MINUTE), 23, 59));
        assertEquals("09:35", at(ChronoOperator.forMode6(Field.HOUR), 10, 35));
        assertEquals("10:20", at(ChronoOperator.forMode0(20, Field.MINUTE), 10, 35));
        // Leniently, 75 minutes run into the next hour; strictly they are refused.
        assertEquals("11:15", at(ChronoOperator.forMode5(75, Field.MINUTE), 10, 35));
        try {
            // The strict set reaches Rule.withValue with 75, which is above the minute max of 59.
            at(ChronoOperator.forMode0(75, Field.MINUTE), 10, 35);
            throw new AssertionError("strict set accepted 75 minutes");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void wallTimeOperatorsAreChosenByKind() {
        Time t = new Time(10 * 60 + 35);
        // Kind -1 with a value is a strict set; kinds 0 to 5 give minimum, maximum, one step back,
        // one step forward, floor and ceiling; kind 6 with a value is a lenient set.
        assertEquals("10:20", new BaseUrlForRequests(Field.MINUTE, -1, 20).apply(t).toString());
        assertEquals("00:35", new BaseUrlForRequests(Field.HOUR, 0).apply(t).toString());
        assertEquals("23:35", new BaseUrlForRequests(Field.HOUR, 1).apply(t).toString());
        assertEquals("09:35", new BaseUrlForRequests(Field.HOUR, 2).apply(t).toString());
        assertEquals("11:35", new BaseUrlForRequests(Field.HOUR, 3).apply(t).toString());
        assertEquals("10:00", new BaseUrlForRequests(Field.HOUR, 4).apply(t).toString());
        assertEquals("10:59", new BaseUrlForRequests(Field.HOUR, 5).apply(t).toString());
        assertEquals("11:15", new BaseUrlForRequests(Field.MINUTE, 6, 75).apply(t).toString());
    }

    /**
     * A display that answers every element with the given unit, cast to the element's type, so
     * that comparators can order the units directly.
     */
    private static TemporalDisplay precision(Object unit) {
        return new TemporalDisplay() {
            public <V> V get(TemporalElement<V> element) {
                return element.getType().cast(unit);
            }
        };
    }

    @Test
    public void precisionOrdersBothUnitKindsCoarsestFirst() {
        // Both orders put the coarser unit first, for clock units and for TimeUnit alike.
        assertTrue(SortByPrecision.hoursOrder.compare(precision(ClockUnit.HOURS), precision(ClockUnit.NANOS)) < 0);
        assertTrue(SortByPrecision.daysOrder.compare(precision(TimeUnit.DAYS), precision(TimeUnit.NANOSECONDS)) < 0);
    }
}
