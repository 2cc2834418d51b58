/*
 * Checks that serialized chronology and decimal time elements come back as the instance registered
 * for them rather than a new object. An unregistered element fails to read with
 * InvalidObjectException. Elements are equal by name and chronology type, but only registration
 * decides what a read returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import org.junit.Test;

public class RegisteredElementsTest {
    /**
     * Serializes into memory and reads back in the same JVM, so assertSame shows whether the read
     * returned the registered instance.
     */
    static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    static final class Lunar implements ChronoType<Lunar> {
    }

    static final class Solar implements ChronoType<Solar> {
    }

    /**
     * An element named DAY_OF_MONTH with symbol 'd'. Only the chronology class tells a Lunar day
     * from a Solar one.
     */
    static final class Day<T extends ChronoType<T>> extends ChronoTypedElement<Integer, T> {
        Day(Class<T> chrono) {
            super("DAY_OF_MONTH", chrono, 'd', false);
        }
    }

    @Test
    public void chronologyElementsComeBackAsTheRegisteredOne() throws Exception {
        Day<Lunar> day = new Day<>(Lunar.class);
        // Only Lunar registers its day, so the Solar day has nothing to resolve to.
        ChronoRegistry.register(Lunar.class, day);
        assertSame(day, roundTrip(day));
        assertEquals(day, new Day<>(Lunar.class));
        assertNotEquals(day, new Day<>(Solar.class));
        try {
            roundTrip(new Day<>(Solar.class));
            fail("an element that its chronology does not register was read back");
        } catch (InvalidObjectException expected) {
        }
    }

    @Test
    public void decimalWallTimeElementsComeBackAsTheRegisteredOne() throws Exception {
        isInAppMessageTestPushEagerDisplayEnabled<BigDecimal> hour = getPushDeepLinkBackStackActivityClassName.DECIMAL_HOUR;
        assertSame(hour, roundTrip(hour));
        // DECIMAL_HOUR is a shared static, so the read must return that very object. The value
        // checked is 24 minus 10^-15.
        assertEquals(new BigDecimal("23.999999999999999"), hour.DefaultInAppMessageViewWrapper());
        try {
            // An element under a name that nothing registers cannot be resolved on read.
            roundTrip(new DecimalTimeElement("DECIMAL_DAY", BigDecimal.ONE));
            fail("an unregistered element was read back");
        } catch (InvalidObjectException expected) {
        }
    }
}
