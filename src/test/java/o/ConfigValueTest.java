/*
 * Checks that the builders of SchedulerSettings.Entry and ConfigValue refuse to build until every
 * property is set, and that built entries have value equality.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.EnumSet;
import org.junit.Test;

public class ConfigValueTest {
  @Test
  public void anEntryIsBuiltOnlyWithEveryPropertySet() {
    SchedulerSettings.Entry entry = SchedulerSettings.Entry.builder().setDelta(30_000).setMaxAllowedDelay(86_400_000)
        .setFlags(EnumSet.of(SchedulerSettings.Flag.DEVICE_IDLE)).build();
    assertEquals(30_000, entry.getDelta());
    // Two separately built entries with the same values are equal.
    assertEquals(entry, SchedulerSettings.Entry.builder().setDelta(30_000).setMaxAllowedDelay(86_400_000)
        .setFlags(EnumSet.of(SchedulerSettings.Flag.DEVICE_IDLE)).build());

    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> new ConfigValue.Builder().setMaxAllowedDelay(1).build());
    // The message names each unset property, here delta and flags, separated by spaces.
    assertEquals("Missing required properties: delta flags", missing.getMessage());
    // A null is refused at the setter itself, before build is reached.
    assertThrows(NullPointerException.class, () -> new ConfigValue.Builder().setFlags(null));
  }
}
