/*
 * Checks that two SurveyKey objects built from the same name, id, id set and value are equal and
 * hash alike, so a HashSet keeps only one.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class SurveyKeyTest {
  @Test
  public void equalKeysCountOnceInASet() {
    Set<SurveyKey> keys = new HashSet<>();
    keys.add(new SurveyKey("event", 1L, Collections.singleton(2L), "v"));
    keys.add(new SurveyKey("event", 1L, Collections.singleton(2L), "v"));
    assertEquals(1, keys.size());
  }
}
