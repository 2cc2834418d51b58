/*
 * React Native event reporting a search view blur under the name topSearchBlur, with an empty data
 * map.
 */
package app

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class SearchBlurEvent(surfaceId: Int, viewId: Int) : Event<SearchBlurEvent>(surfaceId, viewId) {
    override fun getEventName(): String = "topSearchBlur"

    public override fun getEventData(): WritableMap? = Arguments.createMap()

    /**
     * A constant key gives every blur event from one view the same coalescing key.
     */
    override fun getCoalescingKey(): Short = 0

    public companion object
}
