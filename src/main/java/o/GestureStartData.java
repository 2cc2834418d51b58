/*
 * Event data for a basic gesture handler; it adds no fields of its own.
 */
package o;

public final class GestureStartData extends GestureEventData<BasicGestureHandler> {

    public GestureStartData(BasicGestureHandler handler) {
        super(handler);
    }
}
