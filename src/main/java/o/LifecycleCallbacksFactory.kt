package o

import android.app.Application
import com.facebook.react.ReactNativeHost

/** Makes the activity lifecycle callbacks that the app registers at start. */
object LifecycleCallbacksFactory {
  /** Times the app's start to the home scene: the trace goes to JS through the host's React context. */
  @JvmStatic
  fun create(host: ReactNativeHost): Application.ActivityLifecycleCallbacks =
      AppStartTrace(getActionList(host.reactInstanceManager))
}
