/*
 * Sends a blank area's start and end offsets to JavaScript as a React Native view event.
 * getEventData packs the two doubles into a fresh map, and dispatch hands that map and the event
 * name to the emitter.
 */
package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class BlankAreaEvent(
    surfaceId: Int,
    viewId: Int,
    private val offsetStart: Double,
    private val offsetEnd: Double
) : Event<BlankAreaEvent>(surfaceId, viewId) {
    override fun getEventName(): String {
        return "onBlankAreaEvent"
    }

    override fun getEventData(): WritableMap {
        val event = Arguments.createMap()
        event.putDouble("offsetStart", offsetStart)
        event.putDouble("offsetEnd", offsetEnd)
        return event
    }

    /**
     * viewTag is the viewId given to the Event base constructor, so the event reaches that view.
     */
    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(
            viewTag,
            eventName,
            eventData
        )
    }

    companion object
}
