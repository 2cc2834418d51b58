package o;

import com.swmansion.gesturehandler.core.GestureHandler;

/** A gesture handler that adds nothing to the base handler. */
public class BasicGestureHandler extends GestureHandler<BasicGestureHandler> {
}
