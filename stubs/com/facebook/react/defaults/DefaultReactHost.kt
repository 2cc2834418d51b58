// Stand-in for React Native's DefaultReactHost (React Native is not served): one host per
// ReactNativeHost, sharing its instance manager.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost

object DefaultReactHost {
  private var reactHost: ReactHost? = null

  @JvmStatic
  fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
      reactHost
          ?: object : ReactHost {
                override fun getReactInstanceManager(): ReactInstanceManager =
                    reactNativeHost.reactInstanceManager
              }
              .also { reactHost = it }
}
