/*
 * Invokes DustMessageIngestReference once with an anonymous message and expects manager.b() to
 * yield exactly that message afterwards. A null argument must throw NullPointerException.
 */
package com.braze.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.junit.Test;

public class DustMessageIngestReferenceTest {
  @Test
  public void forwardsEachMessageToTheManagerAndRejectsNull() {
    y manager = new y();
    com.braze.models.dust.e message = new com.braze.models.dust.e() {};
    DustMessageIngestReference reference = new DustMessageIngestReference(manager);
    reference.invoke(message);
    assertEquals(Collections.singletonList(message), manager.b());
    assertThrows(NullPointerException.class, () -> reference.invoke(null));
  }
}
