/*
 * Supplies the React Native package list for the host. The host passed in is stored but never read
 * here.
 */
package o

import com.facebook.react.ReactNativeHost
import app.AnalyticsReactPackage
import app.NetInfoReactPackage
import app.ScreenshotAwareReactPackage
import app.SplashPackage
import app.TalsanoReactPackage
import com.facebook.react.ReactPackage
import com.galsator.GalsaTorPackage
import lib.MmkvModulePackage

/** The app's list of React packages, handed to the host at start; each call makes a new list. */
class BrazeReactPackage(private val host: ReactNativeHost) {
  /**
   * This is a getter, not a stored list: every read builds new instances of all twelve packages in
   * the order listed, so read it once and keep the result.
   */
  val packages: MutableList<ReactPackage>
    get() = mutableListOf(
      SplashPackage(),
      AnalyticsReactPackage(),
      NetInfoReactPackage(),
      InAppBrowserPackage(),
      ReactNativePushNotificationPackage(),
      MmkvModulePackage(),
      RNLocalizePackage(),
      RNViewShotPackage(),
      ScreenshotAwareReactPackage(),
      FlashListPackage(),
      GalsaTorPackage(),
      TalsanoReactPackage(),
    )
}
