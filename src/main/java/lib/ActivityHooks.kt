package lib

import android.app.Activity

/** Hooks the main activity calls from its lifecycle: it keeps the activity in front, if any. */
object ActivityHooks {
  @JvmStatic
  var currentActivity: Activity? = null
    private set

  @JvmStatic
  fun onActivityCreate(activity: Activity) {
    currentActivity = activity
  }

  @JvmStatic
  fun onActivityResume(activity: Activity) {
    currentActivity = activity
  }

  @JvmStatic
  fun onActivityPause(activity: Activity) {
    if (currentActivity === activity) currentActivity = null
  }
}
