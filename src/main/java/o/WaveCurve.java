/*
 * Builds a periodic curve from keyframes. addPoint stores up to ten rows, each an int time and
 * three floats, and keeps the highest wave shape code seen. generate then sorts the rows by time,
 * keeps one row per distinct time, scales the times by 0.01 and hands them to CurveFit.create.
 * getValue evaluates the chosen wave shape at a phase. Calls must run as addPoint one or more
 * times, then generate, before curveFit holds a fit.
 */
package o;

import java.text.DecimalFormat;

public abstract class WaveCurve
{
  protected static float TWO_PI = 6.2831855F;
  protected String mType;
  protected int count;
  protected long timeOffset;
  protected int WAVE_PATH = 0;
  protected CurveFit curveFit;
  /**
   * The times and value rows share an index, and both hold ten entries, so callers must add no
   * more than ten points.
   */
  protected int[] timePoints = new int[10];
  protected float[][] values = new float['\n']['\003'];
  protected float[] scratch = new float[3];
  protected boolean dirty = false;
  protected float lastValue = Float.NaN;
  
  @Override
  public String toString()
  {
    // Example: type "x" with one point at time 50 and values 1, 0.5 and 0.333 prints as "x[50 , 1,
    // 0.5, 0.33] ".
    String str = mType;
    DecimalFormat localDecimalFormat = new DecimalFormat("##.##");
    for (int i = 0; i < count; i++) {
      str = str + "[" + timePoints[i] + " , " + localDecimalFormat.format(values[i][0]) + ", " + localDecimalFormat.format(values[i][1]) + ", " + localDecimalFormat.format(values[i][2]) + "] ";
    }
    return str;
  }
  
  public void setType(String paramString)
  {
    mType = paramString;
  }
  
  /**
   * The shape is chosen by WAVE_PATH, and codes 0 and anything above 6 fall through to the sine at
   * the end.
   */
  protected float getValue(float paramFloat)
  {
    switch (WAVE_PATH)
    {
    // The sign of the sine gives a square wave of -1 and 1, with 0 exactly where the sine is 0.
    case 1: 
      return Math.signum((float)Math.sin(TWO_PI * paramFloat));
    case 2: 
      return 1.0F - Math.abs(paramFloat);
    // Sawtooth: for example, 0.25 gives (1.5 % 2) - 1 = 0.5, and 0.75 gives (2.5 % 2) - 1 = -0.5.
    case 3: 
      return ((paramFloat * 2.0F + 1.0F) % 2.0F - 1.0F);
    case 4: 
      return 1.0F - ((2.0F * paramFloat + 1.0F) % 2.0F);
    case 5: 
      return (float)Math.cos(TWO_PI * paramFloat);
    // Peaks at quarter phases: 0 gives f = -1 and a result of 0, 0.25 gives f = 0 and a result of
    // 1, and 0.5 gives f = 1 and a result of 0.
    case 6: 
      float f = 1.0F - Math.abs(4.0F * paramFloat % 4.0F - 2.0F);
      return 1.0F - f * f;
    }
    return (float)Math.sin(TWO_PI * paramFloat);
  }
  
  protected void setOffset(long paramLong)
  {
    timeOffset = paramLong;
  }
  
  /**
   * The floats go to columns 0, 1 and 2 in the order paramFloat1, paramFloat2, paramFloat3,
   * skipping the shape code that sits between them in the arguments.
   */
  public void addPoint(int paramInt1, float paramFloat1, float paramFloat2, int paramInt2, float paramFloat3)
  {
    timePoints[count] = paramInt1;
    values[count][0] = paramFloat1;
    values[count][1] = paramFloat2;
    values[count][2] = paramFloat3;
    // The largest code wins, so points added with shapes 0, 3 and 1 leave WAVE_PATH at 3.
    WAVE_PATH = Math.max(WAVE_PATH, paramInt2);
    count += 1;
  }
  
  public void generate(int paramInt)
  {
    int i = count;
    // With no points, this only prints an error and leaves any earlier curveFit in place.
    if (i == 0)
    {
      System.err.println("Error no points added to " + mType);
      return;
    }
    WaveCurve.Sorter.sort(timePoints, values, 0, i - 1);
    // number of distinct time points among the added ones
    i = 1;
    // Example: sorted times 0, 0, 50, 100 count 3 distinct times.
    for (int j = 1; j < count; j++) {
      if (timePoints[j] != timePoints[(j - 1)]) {
        i++;
      }
    }
    double[] arrayOfDouble1 = new double[i];
    double[][] arrayOfDouble = new double[i][3];
    int k = 0;
    for (int j = 0; j < count; j++) {
      // Only the first row of each run of equal times is copied, so later duplicates are dropped.
      if ((j <= 0) || (timePoints[j] != timePoints[(j - 1)]))
      {
        // Times are scaled by 0.01, so a time of 50 becomes 0.5.
        arrayOfDouble1[k] = (timePoints[j] * 0.01D);
        i = 0;
        while (i < 3)
        {
          arrayOfDouble[k][i] = values[j][i];
          i++;
        }
        k++;
      }
    }
    // paramInt is passed through unchanged as the first argument to CurveFit.create.
    curveFit = CurveFit.create(paramInt, arrayOfDouble1, arrayOfDouble);
  }
  
  protected static class Sorter
  {
    // Iterative quicksort of the time points, keeping the value rows in step
    static void sort(int[] paramArrayOfInt, float[][] paramArrayOfFloat, int paramInt1, int paramInt2)
    {
      // Used as a stack of (high, low) pairs with the top pair at i-2 and i-1; it starts holding
      // the full range.
      int[] arrayOfInt = new int[paramArrayOfInt.length + 10];
      arrayOfInt[0] = paramInt2;
      arrayOfInt[1] = paramInt1;
      int i = 2;
      while (i > 0)
      {
        int low = arrayOfInt[(i - 1)];
        int high = arrayOfInt[(i - 2)];
        // Ranges with fewer than two elements are popped. Otherwise the top pair is replaced by
        // the left range (low to k-1) and the right range (k+1 to high) is pushed above it.
        if (low < high)
        {
          int k = partition(paramArrayOfInt, paramArrayOfFloat, low, high);
          arrayOfInt[(i - 2)] = (k - 1);
          arrayOfInt[(i - 1)] = low;
          arrayOfInt[i] = high;
          arrayOfInt[(i + 1)] = (k + 1);
          i += 2;
        }
        else
        {
          i -= 2;
        }
      }
    }
    
    private static int partition(int[] paramArrayOfInt, float[][] paramArrayOfFloat, int paramInt1, int paramInt2)
    {
      // The last element is the pivot, and rows whose time is at most the pivot move to the front.
      // Example: 50, 0, 100, 20 becomes 0, 20, 100, 50, with 1 returned.
      int m = paramArrayOfInt[paramInt2];
      int k = paramInt1;
      int i = k;
      int j;
      for (;;)
      {
        j = paramInt2;
        if (i >= paramInt2) {
          break;
        }
        int n = paramArrayOfInt[i];
        if (n <= m)
        {
          swap(paramArrayOfInt, paramArrayOfFloat, k, i);
          k++;
        }
        i++;
      }
      swap(paramArrayOfInt, paramArrayOfFloat, k, j);
      return k;
    }
    
    /**
     * Row references are exchanged instead of copying floats, which keeps each time aligned with
     * its values.
     */
    private static void swap(int[] paramArrayOfInt, float[][] paramArrayOfFloat, int paramInt1, int paramInt2)
    {
      int i = paramArrayOfInt[paramInt1];
      paramArrayOfInt[paramInt1] = paramArrayOfInt[paramInt2];
      paramArrayOfInt[paramInt2] = i;
      float[] arrayOfFloat = paramArrayOfFloat[paramInt1];
      paramArrayOfFloat[paramInt1] = paramArrayOfFloat[paramInt2];
      paramArrayOfFloat[paramInt2] = arrayOfFloat;
    }
  }
}
