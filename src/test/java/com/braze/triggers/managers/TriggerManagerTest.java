/*
 * Checks which of two g instances f returns for an event, and that only that one reaches the
 * recorded list. It then checks the head of a TriggerActionQueue by itself, and the null result
 * for an empty list.
 */
package com.braze.triggers.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.braze.triggers.actions.g;
import com.braze.triggers.events.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TriggerManagerTest {
  @Test
  public void performsTheTriggeredActionOfHighestPriorityThenTheLowestId() {
    com.braze.events.e messenger = new com.braze.events.e();
    List<Object> performed = new ArrayList<>();
    messenger.a(g.class, performed::add);
    f manager = new f(null, messenger);
    g low = new g("low", 1);
    g high = new g("high", 5);
    // The instance built with 5 wins over the one built with 1, whatever their order in the list.
    assertEquals(high, manager.a(new b("open"), new ArrayList<>(Arrays.asList(low, high))));
    assertEquals(Arrays.asList(high), performed);
    g tie = new g("b", 5);
    g first = new g("a", 5);
    // Two of the three share 5, so the tie goes to the id that sorts first, "a", though it was
    // added last.
    assertEquals(first, new com.braze.triggers.utils.TriggerActionQueue(new ArrayList<>(Arrays.asList(tie, low, first))).queue.poll());
    assertNull(manager.a(new b("open"), new ArrayList<>()));
  }
}
