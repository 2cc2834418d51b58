package o

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Makes the activity lifecycle callbacks that the app registers at start. */
object LifecycleCallbacksFactory {
  @JvmStatic
  fun create(): Application.ActivityLifecycleCallbacks =
      object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
      }
}
