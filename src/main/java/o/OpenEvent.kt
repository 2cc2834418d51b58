/*
 * Defines a React Native event named topOpen for one view on a surface, with an empty data map.
 */
package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class OpenEvent(surfaceId: Int, viewId: Int) : Event<OpenEvent>(surfaceId, viewId) {
    companion object {}

    override fun getEventName(): String = "topOpen"

    override fun getEventData(): WritableMap = Arguments.createMap()

    /**
     * Every instance uses coalescing key 0.
     */
    override fun getCoalescingKey(): Short = 0
}
