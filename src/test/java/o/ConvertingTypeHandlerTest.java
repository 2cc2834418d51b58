/*
 * Wraps a small delegate handler, whose values are epoch-day numbers, in a ConvertingTypeHandler,
 * so that LocalDate values are read and made through the delegate. Day and Days form the
 * delegate's chronology, and LOCAL_DATES converts between LocalDate and Day in both directions.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

public class ConvertingTypeHandlerTest {
    /**
     * The only marker the delegate knows; each Day holds its day number under it.
     */
    private static final TypeMarker<Integer> EPOCH_DAY = new TypeMarker<>("EPOCH_DAY");

    // A date of the delegate's chronology: its day number under EPOCH_DAY.
    static final class Day extends TypeRef<Day> {
        Day(long epochDay) {
            withInt(EPOCH_DAY, (int) epochDay);
        }
    }

    static final class Days extends TypeHandler<Day> {
        Days() {
            super(Day.class);
        }

        public Day resolve(TypeRef<?> values, ResolveContext c, boolean fallback, boolean lenient) {
            // Values without EPOCH_DAY give null rather than a date, and the context is never
            // read, so a null one is accepted.
            return values.contains(EPOCH_DAY) ? new Day(values.getInt(EPOCH_DAY)) : null;
        }

        public ValueAccessor<Day> getDefaultAccessor() {
            return new ValueAccessor<Day>() {
                // The accessor maps a Day to its day number and back, within the fixed bounds
                // below.
                public Day fromLong(long days) { return new Day(days); }
                public long toLong(Day date) { return date.getInt(EPOCH_DAY); }
                public long getLowerBound() { return -365243219162L; }
                public long getUpperBound() { return 365241780471L; }
            };
        }

        public ValueAccessor<Day> getAccessor(String variant) { return getDefaultAccessor(); }
        public ResolvedValue toValue(Day value, ResolveContext c) { return null; }
        public TypeHandler<?> getBaseHandler() { return null; }
        public String getFormatPattern(FormatSource style, Locale locale) { return "uuuu-MM-dd"; }
        public TypeInfo getTypeInfo() { return null; }
        public int getIntProperty() { return 2045; }
        public Set<TypeMarker<?>> getRegisteredMarkers() { return Set.of(EPOCH_DAY); }
        public List<TypeRewriter> getRewriters() { return List.of(); }
        public boolean supports(TypeMarker<?> marker) { return marker == EPOCH_DAY; }
    }

    private static final TypeConverter<LocalDate, Day> LOCAL_DATES = new TypeConverter<LocalDate, Day>() {
        public Class<LocalDate> getSourceType() { return LocalDate.class; }
        // toEpochDay counts days from 1970-01-01, the same count a Day holds, so the conversion
        // only copies that number.
        public Day toTarget(LocalDate source) { return new Day(source.toEpochDay()); }
        public LocalDate fromTarget(Day target) { return LocalDate.ofEpochDay(target.getInt(EPOCH_DAY)); }
    };

    @Test
    public void foreignDatesGoThroughTheDelegateChronology() {
        ConvertingTypeHandler<LocalDate, Day> handler = new ConvertingTypeHandler<>(LOCAL_DATES, new Days());
        ValueAccessor<LocalDate> days = handler.getDefaultAccessor();
        // The handler converts the LocalDate to a Day and asks the delegate's accessor: 1 Jan 2024
        // is 19723 days after 1 Jan 1970.
        assertEquals(19723, days.toLong(LocalDate.of(2024, 1, 1)));
        // In the other direction, 730 days are 365 for 1970 and 365 for 1971, which gives 1 Jan
        // 1972.
        assertEquals(LocalDate.of(1972, 1, 1), days.fromLong(730));
        assertEquals(LocalDate.of(2024, 1, 1), handler.resolve(new TypeRef<Day>().withInt(EPOCH_DAY, 19723), new ResolveContext(), false, false));
        // A Day is itself a TypeRef, so it can be resolved directly; 10957 is 1 Jan 2000.
        assertEquals(LocalDate.of(2000, 1, 1), handler.resolve(new Day(10957), null, false, false));
        // An empty TypeRef makes the delegate return null, and the handler passes that null on.
        assertNull(handler.resolve(new TypeRef<Day>(), new ResolveContext(), false, false));
        // The handler takes getIntProperty from the delegate.
        assertEquals(2045, handler.getIntProperty());
    }
}
