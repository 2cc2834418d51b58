/*
 * Registered as activity lifecycle callbacks, it adds one to the count when an activity is created
 * and takes one away when an activity is destroyed, and it ignores every other event.
 * isReactContextActive combines that count with whether the registry currently holds a React
 * context.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the activities for the video players: the React context of the shared instance is
 * current only between the first activity's creation and the last one's destruction.
 */
class VideoPlayerUrlManager(private val registry: ReactInstanceHolder) :
    Application.ActivityLifecycleCallbacks {
  var activeActivities = 0
    private set

  /**
   * Both checks are needed, because a positive count alone says nothing about whether the registry
   * holds a context.
   */
  val isReactContextActive: Boolean
    get() = activeActivities > 0 && registry.currentReactContext != null

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activeActivities++
  }

  override fun onActivityDestroyed(activity: Activity) {
    activeActivities--
  }

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
