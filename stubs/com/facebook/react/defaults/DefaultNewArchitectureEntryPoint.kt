// Stand-in for React Native's DefaultNewArchitectureEntryPoint (React Native is not served):
// load() turns the new architecture's flags on; no native library is loaded.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  @JvmStatic
  var turboModulesEnabled: Boolean = false
    private set

  @JvmStatic
  fun load() {
    fabricEnabled = true
    turboModulesEnabled = true
  }
}
