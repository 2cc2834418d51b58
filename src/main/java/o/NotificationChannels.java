/*
 * Holds a log tag built once, at class load, by Logger.tagWithPrefix.
 */
package o;

public final class NotificationChannels
{
  private static final String TAG;

  static
  {
    TAG = Logger.tagWithPrefix("BatteryChrgTracker");
  }

  public static final String getTag()
  {
    return TAG;
  }
}
