/*
 * Checks that view events sent through React Native's EventDispatcher reach the registered
 * JavaScript emitter with the right view tag, event name and payload map. Eleven event types go
 * through one dispatcher in order, and the emitter lambda records each as a tag, name and payload
 * triple.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewEventsTest {
  @Test
  public void viewEventsReachJavaScriptWithTheirNameTagAndPayload() {
    ReactApplicationContext context =
        new ReactApplicationContext(RuntimeEnvironment.getApplication());
    List<Object[]> received = new ArrayList<>();
    // The dispatcher is looked up through view tag 7, and all eleven events then go through it.
    EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, 7);
    // The emitter gets the events in dispatch order, so list indexes match the dispatch calls
    // below.
    dispatcher.registerEventEmitter(1, (tag, name, data) -> received.add(new Object[] {tag, name, data}));

    dispatcher.dispatchEvent(new BlankAreaEvent(1, 7, 12.5, 40.0));
    dispatcher.dispatchEvent(new SelectEvent(9, 3));
    dispatcher.dispatchEvent(new BlurEvent(4));
    dispatcher.dispatchEvent(new OpenEvent(1, 5));
    dispatcher.dispatchEvent(new app.PressEvent(1, 5));
    dispatcher.dispatchEvent(new app.SearchBlurEvent(1, 5));
    dispatcher.dispatchEvent(new SearchFocusEvent(1, 5));
    dispatcher.dispatchEvent(new app.AttachedEvent(1, 5));
    dispatcher.dispatchEvent(new FocusEvent(5));
    dispatcher.dispatchEvent(new FinishTransitioningEvent(1, 5));
    dispatcher.dispatchEvent(new RefreshEvent(5));

    // Eleven dispatches give eleven records, so no event was merged with another or dropped.
    assertEquals(11, received.size());
    // BlankAreaEvent is built with 7 as its second argument, and 7 is the tag that reaches the
    // emitter.
    assertEquals(7, received.get(0)[0]);
    assertEquals("onBlankAreaEvent", received.get(0)[1]);
    // The two offsets arrive as a map under their own names.
    assertEquals(JavaOnlyMap.of("offsetStart", 12.5, "offsetEnd", 40.0), received.get(0)[2]);
    assertEquals("topSelect", received.get(1)[1]);
    assertEquals(3, ((WritableMap) received.get(1)[2]).getInt("position"));
    // BlurEvent's only argument comes back as the payload's target.
    assertEquals(4, ((WritableMap) received.get(2)[2]).getInt("target"));
    assertEquals("topOpen", received.get(3)[1]);
    // OpenEvent carries an empty map, not a null payload.
    assertEquals(new JavaOnlyMap(), received.get(3)[2]);
    List<Object> names = new ArrayList<>();
    // The last seven events all target view 5, whether they are built with one argument or two.
    for (Object[] event : received.subList(4, 11)) {
      assertEquals(5, event[0]);
      names.add(event[1]);
    }
    assertEquals(List.of("topPress", "topSearchBlur", "topSearchFocus", "topAttached", "topFocus",
        "topFinishTransitioning", "topRefresh"), names);
    // Index 8 is the FocusEvent, whose payload names its view as the target.
    assertEquals(5, ((WritableMap) received.get(8)[2]).getInt("target"));
  }
}
