/*
 * Adds nothing of its own; the constructor passes the handler straight on to GestureEventData.
 */
package o;

import com.swmansion.gesturehandler.core.GestureHandler;

/** GestureEventData under the name that some event payloads use. */
public class BaseGestureEvent<T extends GestureHandler<T>> extends GestureEventData<T> {
    public BaseGestureEvent(T handler) {
        super(handler);
    }
}
