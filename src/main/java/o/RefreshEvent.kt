/*
 * A React Native UI event named topRefresh with an empty payload, addressed by surface id and view
 * tag through Event's constructor.
 */
package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

public class RefreshEvent : Event<RefreshEvent> {
   /**
    * With no surface id given, -1 is used.
    */
   constructor(viewTag: Int) : this(-1, viewTag)

   /**
    * Both ids pass straight to Event.
    */
   constructor(surfaceId: Int, viewTag: Int) : super(surfaceId, viewTag)

   override fun getEventName(): String {
      return "topRefresh"
   }

   public override fun getEventData(): WritableMap? {
      // The payload is always an empty map, so only the event name carries meaning.
      return Arguments.createMap()
   }
}
