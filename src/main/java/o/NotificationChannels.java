package o;

public final class NotificationChannels
{
  private static final String TAG;

  static
  {
    // Built once when the class loads; every getTag call returns this same value.
    String str = Logger.tagWithPrefix("BatteryChrgTracker");
    TAG = str;
  }

  public static final String getTag()
  {
    return TAG;
  }
}
