// Stand-in for react-native-gesture-handler's GestureHandler (not served): a handler bound to a
// view that follows the touches it is handed; it keeps the last position (in the view and on
// screen, in pixels), the pointer count and its state. No gesture recognition runs here.
package com.swmansion.gesturehandler.core;

import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

public class GestureHandler<ConcreteGestureHandlerT extends GestureHandler<ConcreteGestureHandlerT>> {
  public static final int STATE_UNDETERMINED = 0;
  public static final int STATE_BEGAN = 2;
  public static final int STATE_ACTIVE = 4;
  public static final int STATE_END = 5;

  private int tag;
  @Nullable private View view;
  private int state = STATE_UNDETERMINED;
  private int numberOfPointers;
  private float x;
  private float y;
  private float absoluteX;
  private float absoluteY;

  public int getTag() {
    return tag;
  }

  public void setTag(int tag) {
    this.tag = tag;
  }

  @Nullable
  public View getView() {
    return view;
  }

  public void setView(@Nullable View view) {
    this.view = view;
  }

  public int getState() {
    return state;
  }

  public int getNumberOfPointers() {
    return numberOfPointers;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getAbsoluteX() {
    return absoluteX;
  }

  public float getAbsoluteY() {
    return absoluteY;
  }

  /** Follows a touch of the view: down begins, move activates, up or cancel ends. */
  public void handle(MotionEvent event) {
    x = event.getX();
    y = event.getY();
    absoluteX = event.getRawX();
    absoluteY = event.getRawY();
    numberOfPointers = event.getPointerCount();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        state = STATE_BEGAN;
        break;
      case MotionEvent.ACTION_MOVE:
        state = STATE_ACTIVE;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        state = STATE_END;
        break;
      default:
        break;
    }
    onHandle(event);
  }

  /** What a concrete handler adds to each touch it follows. */
  protected void onHandle(MotionEvent event) {}
}
