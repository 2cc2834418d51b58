/*
 * Checks that computeChanges returns only traits that are new or whose values changed, such as c=3
 * and d=5, and maps keys sent before but absent now, such as b, to null. Unchanged pairs such as
 * a=1 are left out.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class AttributeDifferTest {
  @Test
  public void reportsChangedAndNewTraitsAndDroppedKeysAsNull() {
    Map<String, String> sent = new HashMap<>();
    sent.put("a", "1");
    sent.put("b", "2");
    sent.put("d", "4");
    Map<String, String> expected = new HashMap<>();
    expected.put("c", "3");
    expected.put("d", "5");
    expected.put("b", null);
    assertEquals(expected, new AttributeDiffer().computeChanges(sent, Arrays.asList(
        new UserTrait("a", "1"), new UserTrait("c", "3"), new UserTrait("d", "5"))));
  }
}
