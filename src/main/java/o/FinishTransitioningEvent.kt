/*
 * Defines a React Native event named topFinishTransitioning for one view on a surface, with an
 * empty data map.
 */
package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class FinishTransitioningEvent(surfaceId: Int, viewId: Int) :
    Event<FinishTransitioningEvent>(surfaceId, viewId) {

    /**
     * Every instance uses the same coalescing key, 0.
     */
    override fun getCoalescingKey(): Short = 0

    override fun getEventData(): WritableMap = Arguments.createMap()

    override fun getEventName(): String = "topFinishTransitioning"

    companion object
}
