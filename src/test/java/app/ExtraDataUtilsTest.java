/*
 * Checks that getExtraDataAsJson writes only the "extraData" entry of an event as compact JSON,
 * and gives null when the event, or that entry, is absent or null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtraDataUtilsTest {
  @Test
  public void writesExtraDataAsJson() {
    JavaOnlyMap event =
        JavaOnlyMap.of(
            "type", "tap",
            "extraData", JavaOnlyMap.of("ids", JavaOnlyArray.of(1, "b", null), "ok", true));
    // "type" is left out; the array keeps its order and its null element, the boolean stays
    // unquoted, and no spaces are added.
    assertEquals(
        "{\"ids\":[1,\"b\",null],\"ok\":true}", ExtraDataUtils.getExtraDataAsJson(event));
  }

  @Test
  public void missingOrNullExtraDataGivesNull() {
    // A null event gives null rather than an exception.
    assertNull(ExtraDataUtils.getExtraDataAsJson(null));
    assertNull(ExtraDataUtils.getExtraDataAsJson(JavaOnlyMap.of("extraData", null)));
    assertNull(ExtraDataUtils.getExtraDataAsJson(JavaOnlyMap.of("type", "tap")));
  }
}
