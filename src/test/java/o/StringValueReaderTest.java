/*
 * Checks that StringValueReader starts empty and keeps the last string read from a dynamic prop,
 * and that StringPropConverter returns a dynamic's string unchanged.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.bridge.DynamicFromObject;
import org.junit.Test;

public class StringValueReaderTest {
  @Test
  public void keepsTheLatestStringProp() {
    StringValueReader reader = new StringValueReader();
    assertNull(reader.getValue());
    reader.readValue(new DynamicFromObject("bold"));
    assertEquals("bold", reader.getValue());
    assertEquals("x", new StringPropConverter().asInterface(new DynamicFromObject("x")));
  }
}
