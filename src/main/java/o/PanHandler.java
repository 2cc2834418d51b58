package o;

import com.swmansion.gesturehandler.core.GestureHandler;

/** A pan gesture handler: it follows the finger's position. */
public class PanHandler extends GestureHandler<PanHandler> {
}
