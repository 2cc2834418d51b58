/*
 * Exposes nothing but its name; JavaScript finds the module under "SplashModule", so changing the
 * string breaks that lookup.
 */
package com.landeno.rn.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The app's splash-screen module, handed to JavaScript by SplashPackage. */
class SplashModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String = "SplashModule"
}
