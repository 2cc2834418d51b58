/*
 * Records start, stop and destroy events from several StateListeners. LifecycleListenerHolder
 * forwards each lifecycle call to the listeners it currently holds. It also tells a newly added
 * listener the state it is already in.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LifecycleListenerHolderTest {
  private static StateListener recorder(List<String> events, String name) {
    return new StateListener() {
      @Override public void onStart() { events.add(name + " start"); }
      @Override public void onStop() { events.add(name + " stop"); }
      @Override public void onDestroy() { events.add(name + " destroy"); }
    };
  }

  @Test
  public void replaysTheCurrentStateToListenersAddedLate() {
    List<String> events = new ArrayList<>();
    LifecycleListenerHolder holder = new LifecycleListenerHolder();
    StateListener a = recorder(events, "a");
    // a is added before any start, so it gets onStop at once; that is the first entry in the
    // expected list.
    holder.addListener(a);
    holder.onStart();
    StateListener b = recorder(events, "b");
    holder.addListener(b);
    holder.removeListener(a);
    holder.onStop();
    holder.onDestroy();
    // c is added after destroy and hears only onDestroy, while a, removed earlier, hears nothing
    // after its start.
    holder.addListener(recorder(events, "c"));
    assertEquals(List.of("a stop", "a start", "b start", "b stop", "b destroy", "c destroy"), events);
  }
}
