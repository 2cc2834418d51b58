/*
 * Snapshot of a gesture handler's common fields, typed by the handler class. The constructor reads
 * them and addEventData writes them into an event payload map.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.GestureHandler;

/**
 * The data every gesture event carries: the handler's tag, state and pointer count, read when the
 * event is made.
 */
public class GestureEventData<T extends GestureHandler<T>> {
    private final int handlerTag;
    private final int state;
    private final int numberOfPointers;

    public GestureEventData(T handler) {
        this.handlerTag = handler.getTag();
        this.state = handler.getState();
        this.numberOfPointers = handler.getNumberOfPointers();
    }

    /**
     * Writes three int entries into the map. An entry already there under one of these keys is
     * replaced.
     */
    public void addEventData(WritableMap eventData) {
        eventData.putInt("handlerTag", handlerTag);
        eventData.putInt("state", state);
        eventData.putInt("numberOfPointers", numberOfPointers);
    }
}
