/*
 * Builds EventRecords and checks their typed metadata getters, the defaults for absent keys, and
 * that the metadata map is read-only. It also checks that a toBuilder copy is independent and that
 * build refuses a record missing its required values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EventRecordTest {
  @Test
  public void aRecordCarriesItsMetadataAndItsCopyIsApart() {
    EventRecord record = EventRecord.builder().setName("upload").setPayload(new EventPayload())
        .setTimeMillis(5).setUptimeMillis(2).addMetadata("count", 42L).addMetadata("tag", "x").build();
    assertEquals(42L, record.getLong("count"));
    // A value stored as a long can be read as an int as well.
    assertEquals(42, record.getInteger("count"));
    // Absent keys give "" and 0, not null or an exception.
    assertEquals("", record.getString("none"));
    assertEquals(0, record.getInteger("none"));

    // Overriding "tag" on a toBuilder copy leaves the original's "x" untouched.
    EventRecord copy = record.toBuilder().addMetadata("tag", "y").build();
    assertEquals("y", copy.getString("tag"));
    assertEquals("x", record.getString("tag"));
    assertThrows(UnsupportedOperationException.class, () -> record.getMetadata().put("a", "b"));
    // A non-numeric string value makes getInteger throw rather than fall back to 0.
    assertThrows(NumberFormatException.class, () -> record.getInteger("tag"));
  }

  @Test
  public void aRecordWithoutItsRequiredValuesIsRefused() {
    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> EventRecord.builder().setName("upload").build());
    // Only the name was set, so the message lists each missing property in declaration order,
    // separated by single spaces.
    assertEquals("Missing required properties: payload timeMillis uptimeMillis", missing.getMessage());
  }
}
