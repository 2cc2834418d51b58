/*
 * Estimates scroll velocity from a ring buffer of the last 20 AXIS_SCROLL samples. addMovement
 * records samples and restarts the history after a pause longer than 40 ms. clampVelocity must run
 * before getAxisVelocity: it computes, scales and clamps the value that the getter only returns.
 */
package o;

import android.view.MotionEvent;

class ScrollVelocityTracker
{
  private final float[] positions = new float[20];
  private final long[] times = new long[20];
  private float velocity = 0.0F;
  private int count = 0;
  private int head = 0;
  
  void addMovement(MotionEvent paramMotionEvent)
  {
    long l = paramMotionEvent.getEventTime();
    if ((this.count != 0) && (l - this.times[this.head] > 40L)) {
      clear();
    }
    // The head moves before the write, so it always points at the newest sample, and once the
    // buffer is full the oldest slot is overwritten.
    this.head = ((this.head + 1) % 20);
    if (this.count != 20) {
      this.count += 1;
    }
    // Only AXIS_SCROLL is stored; getAxisVelocity reports zero for every other axis.
    this.positions[this.head] = paramMotionEvent.getAxisValue(MotionEvent.AXIS_SCROLL);
    this.times[this.head] = l;
  }
  
  void clampVelocity(int paramInt, float paramFloat)
  {
    // Example: a computed 0.5 per ms with factor 1000 gives 500, which a limit of 300 clamps to
    // 300; the limit's sign is ignored.
    this.velocity = (paramInt * computeVelocity());
    if (this.velocity < -Math.abs(paramFloat)) {
      this.velocity = (-Math.abs(paramFloat));
    } else if (this.velocity > Math.abs(paramFloat)) {
      this.velocity = Math.abs(paramFloat);
    }
  }
  
  float getAxisVelocity(int paramInt)
  {
    if (paramInt == MotionEvent.AXIS_SCROLL) {
      return this.velocity;
    }
    return 0.0F;
  }
  
  private void clear()
  {
    this.count = 0;
    this.velocity = 0.0F;
  }
  
  private float computeVelocity()
  {
    if (this.count < 2) {
      return 0.0F;
    }
    // Drop samples more than 100 ms older than the newest one
    int i = (this.head + 20 - (this.count - 1)) % 20;
    for (; this.times[this.head] - this.times[i] > 100L; i = (i + 1) % 20) {
      this.count -= 1;
    }
    if (this.count < 2) {
      return 0.0F;
    }
    if (this.count == 2)
    {
      int j = (i + 1) % 20;
      if (this.times[i] == this.times[j]) {
        return 0.0F;
      }
      // With two samples, the newer relative scroll value is divided by the time gap, e.g. 2 over
      // 10 ms gives 0.2 per ms.
      return this.positions[j] / (this.times[j] - this.times[i]);
    }
    // Accumulates a kinetic-energy-like sum over the segments. signedSqrt turns it back into a
    // velocity, and the first segment is halved.
    float f1 = 0.0F;
    int j = 0;
    for (int k = 0; k < this.count - 1; k++)
    {
      int m = (k + i) % 20;
      long l = this.times[m];
      int n = (m + 1) % 20;
      if (this.times[n] != l)
      {
        j++;
        float f2 = signedSqrt(f1);
        float f3 = this.positions[n] / (this.times[n] - l);
        float f4 = f3 - f2;
        f1 += f4 * Math.abs(f3);
        if (j == 1) {
          f1 *= 0.5F;
        }
      }
    }
    return signedSqrt(f1);
  }
  
  private static float signedSqrt(float paramFloat)
  {
    float f1 = paramFloat < 0.0F ? -1.0F : 1.0F;
    float f2 = (float)Math.sqrt(2.0F * Math.abs(paramFloat));
    return f1 * f2;
  }
}
