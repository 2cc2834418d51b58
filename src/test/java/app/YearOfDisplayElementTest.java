/*
 * Pins the YEAR_OF_DISPLAY element to the range 1 through 9999. It also checks that Java
 * serialization keeps it a single instance.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class YearOfDisplayElementTest {
    @Test
    public void yearsOneTo9999AndOneInstanceAfterDeserialization() throws Exception {
        CalendarElement<Integer> year = YearOfDisplayElement.YEAR_OF_DISPLAY;
        assertEquals(Integer.valueOf(1), year.getMinimumValue());
        assertEquals(Integer.valueOf(9999), year.getMaximumValue());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(year);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Identity is required, not just equality: the last assertion shows that an element
            // built with the same name, symbol and bounds is not equal to the constant.
            assertSame(year, in.readObject());
        }
        assertNotEquals(year, new YearOfDisplayElement("YEAR_OF_DISPLAY", 'y', 1, 9999));
    }
}
