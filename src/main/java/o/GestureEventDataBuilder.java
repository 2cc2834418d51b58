/*
 * The same snapshot and payload writing as GestureEventData, but the constructor takes any
 * GestureHandler<?>. T only types the builder and is not tied to the handler.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.GestureHandler;

/**
 * The data every gesture event carries (handler tag, state, pointer count), for payloads typed by
 * a handler kind that is not itself a handler class.
 */
public class GestureEventDataBuilder<T> {
    private final int handlerTag;
    private final int state;
    private final int numberOfPointers;

    public GestureEventDataBuilder(GestureHandler<?> handler) {
        this.handlerTag = handler.getTag();
        this.state = handler.getState();
        this.numberOfPointers = handler.getNumberOfPointers();
    }

    /**
     * Writes the values captured at construction, so state changes on the handler afterwards are
     * not seen here.
     */
    public void buildEventData(WritableMap eventData) {
        eventData.putInt("handlerTag", handlerTag);
        eventData.putInt("state", state);
        eventData.putInt("numberOfPointers", numberOfPointers);
    }
}
