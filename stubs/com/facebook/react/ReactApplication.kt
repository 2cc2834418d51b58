// Stand-in for React Native's ReactApplication (React Native is not served): the application
// that hands out its React host.
package com.facebook.react

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost?
    get() = null
}
