/*
 * Wraps a drawable and keeps redrawing it rotated around its center, advancing the angle every 20
 * ms. draw() rotates the canvas and schedules run(), and run() advances the angle and invalidates,
 * which triggers the next draw. The mIsScheduled flag keeps at most one pending frame.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.common.internal.Preconditions;

public class AutoRotateDrawable extends DrawableWrapper implements Runnable {
   private boolean clockwise;
   /**
    * Accumulated angle in degrees, only ever increased by run().
    */
   float rotation = 0.0F;
   private boolean mIsScheduled;
   private int rotationPeriod;

   public AutoRotateDrawable(Drawable drawable, int rotationPeriod, boolean clockwise) {
      super((Drawable)Preconditions.checkNotNull(drawable));
      this.mIsScheduled = false;
      this.rotationPeriod = rotationPeriod;
      this.clockwise = clockwise;
   }

   public AutoRotateDrawable(Drawable drawable, int rotationPeriod) {
      this(drawable, rotationPeriod, true);
   }

   @Override
   public void draw(Canvas canvas) {
      int saveCount = canvas.save();
      Rect bounds = this.getBounds();
      int right = bounds.right;
      int left = bounds.left;
      int bottom = bounds.bottom;
      int top = bounds.top;
      float currentRotation = this.rotation;
      float angle;
      if (this.clockwise) {
         angle = currentRotation;
      } else {
         // Counter-clockwise mirrors the angle, so a rotation of 90 is drawn at 270.
         angle = 360.0F - currentRotation;
      }

      // Rotate around the center of the bounds
      canvas.rotate(angle, (float)(bounds.left + (right - left) / 2), (float)(bounds.top + (bottom - top) / 2));
      super.draw(canvas);
      // Restoring the saved count undoes the rotation so later drawing on the canvas is not
      // turned.
      canvas.restoreToCount(saveCount);
      this.scheduleNextFrame();
   }

   private int degreesPerFrame() {
      // One 20 ms frame's share of a full turn; a 1000 ms period gives 20/1000*360 = 7.2,
      // truncated to 7 degrees.
      return (int)(20.0F / (float)this.rotationPeriod * 360.0F);
   }

   @Override
   public void run() {
      this.mIsScheduled = false;
      this.rotation += (float)this.degreesPerFrame();
      this.invalidateSelf();
   }

   private void scheduleNextFrame() {
      if (!this.mIsScheduled) {
         this.mIsScheduled = true;
         // Uses uptimeMillis as scheduleSelf expects; the flag is cleared in run() so the next
         // draw can schedule again.
         this.scheduleSelf(this, SystemClock.uptimeMillis() + 20L);
      }

   }
}
