/*
 * Defines a React Native event named topSearchFocus for one view on a surface, with an empty data
 * map.
 */
package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class SearchFocusEvent(surfaceId: Int, viewId: Int) :
    Event<SearchFocusEvent>(surfaceId, viewId) {
    override fun getEventName(): String = "topSearchFocus"

    override fun getEventData(): WritableMap = Arguments.createMap()

    /**
     * All instances share coalescing key 0.
     */
    override fun getCoalescingKey(): Short = 0

    companion object
}
