/*
 * Builds a React Native event named topAttached for a view tag on a surface, with an empty payload
 * and a fixed coalescing key of zero.
 */
package app

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class AttachedEvent(
    surfaceId: Int,
    viewTag: Int
) : Event<AttachedEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = "topAttached"

    override fun getEventData(): WritableMap = Arguments.createMap()

    override fun getCoalescingKey(): Short = 0

    companion object
}
