// Stand-in for react-native-gesture-handler's GestureHandler (not served): a handler bound to a
// view that follows the touches it is handed; it keeps the last position (in the view and on
// screen, in pixels), the pointer count and its state. No gesture recognition runs here: a
// handler that recognises one (o/PinchGestureHandler, the pinch) overrides Zr_ and moves its own state with
// begin, activate, end and fail. The app calls several members under its renamed names; each
// says which.
package com.swmansion.gesturehandler.core;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

public class GestureHandler<ConcreteGestureHandlerT extends GestureHandler<ConcreteGestureHandlerT>> {
  public static final int STATE_UNDETERMINED = 0;
  public static final int STATE_FAILED = 1;
  public static final int STATE_BEGAN = 2;
  public static final int STATE_ACTIVE = 4;
  /**
   * The library also has STATE_CANCELLED, 3, which this class never takes; a cancelled touch ends
   * instead.
   */
  public static final int STATE_END = 5;

  private int tag;
  @Nullable private View view;
  /**
   * Changed by plain assignment, with no callbacks, whereas the library tells its orchestrator and
   * listeners of each state move.
   */
  private int state = STATE_UNDETERMINED;
  private int numberOfPointers;
  private float x;
  private float y;
  private float absoluteX;
  private float absoluteY;
  private boolean shouldCancelWhenOutside;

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

  /** The state, under the app's name for it. */
  public int setBadNetworkDataFlushInterval() {
    return state;
  }

  /** The view, under the app's name for it. */
  @Nullable
  public View setBrazeSdkMetadataandroid_sdk_base_release() {
    return view;
  }

  /**
   * Whether the gesture is cancelled once the touch leaves the view (setShouldCancelWhenOutside).
   * The stand-in does not follow touches out of the view, so the setting is only kept.
   */
  public void setCustomTitle(boolean shouldCancelWhenOutside) {
    this.shouldCancelWhenOutside = shouldCancelWhenOutside;
  }

  /**
   * Follows a touch of the view. Its events come in the view's own coordinates, so the same event
   * is handed on as the transformed and as the source event. A new touch after a finished gesture
   * starts from an undetermined, reset handler.
   */
  public void handle(MotionEvent event) {
    x = event.getX();
    y = event.getY();
    absoluteX = event.getRawX();
    absoluteY = event.getRawY();
    numberOfPointers = event.getPointerCount();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (state == STATE_END || state == STATE_FAILED)) {
      state = STATE_UNDETERMINED;
      onReset();
      setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
    }
    Zr_(event, event);
  }

  /**
   * What a handler does with each touch (onHandle, under the app's name): here down begins, move
   * activates, up or cancel ends.
   */
  public void Zr_(MotionEvent event, MotionEvent sourceEvent) {
    // The library's base handler fails on any touch instead of moving through these states.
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

  /** begin: an undetermined handler has begun. */
  public final void isFirebaseCloudMessagingRegistrationEnabledandroid_sdk_base_release() {
    if (state == STATE_UNDETERMINED) {
      state = STATE_BEGAN;
    }
  }

  /** activate: the gesture is recognised. */
  public final void isDeviceObjectAllowlistEnabledandroid_sdk_base_release() {
    getButton(false);
  }

  /** activate(force): an undetermined or begun handler becomes active. */
  public void getButton(boolean force) {
    // force is ignored; the library activates a manually activated handler only when forced.
    if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
      state = STATE_ACTIVE;
    }
  }

  /** end: a begun or active gesture has ended. */
  public final void isHtmlInAppMessageApplyWindowInsetsEnabledandroid_sdk_base_release() {
    if (state == STATE_BEGAN || state == STATE_ACTIVE) {
      state = STATE_END;
    }
  }

  /** fail: the touch was no such gesture. */
  public final void isHtmlInAppMessageHtmlLinkTargetEnabledandroid_sdk_base_release() {
    if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) {
      state = STATE_FAILED;
    }
  }

  /**
   * transformPoint: a point of the source events in the view's coordinates. The stand-in's events
   * are already in them, so the point is handed back as it is.
   */
  public PointF XL_(PointF point) {
    return point;
  }

  /** resetProgress: puts a handler's gesture values back to their start. */
  public void setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release() {}

  /** Called when a finished handler is reset for the next touch. */
  public void onReset() {}
}
