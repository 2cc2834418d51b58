/*
 * Builds the app's React Native host and, in onCreate, starts native libraries and services one
 * after another. The host supplies the package list and loads the bundle from the index module,
 * with the new architecture and Hermes on and developer support off. reactHost is built from that
 * same host object. onCreate places all of its setup between the two start-metrics calls, so the
 * measured startup covers every step between them.
 */
package o

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import io.sentry.android.core.performance.AppStartMetrics

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        // Takes the package list returned by BrazeReactPackage and appends six more packages to
        // that same list in place.
        override fun getPackages(): MutableList<ReactPackage> =
            BrazeReactPackage(this).packages.apply {
              add(ComposeRnPackage())
              add(DatePickerPackage())
              add(ImagePickerPackage())
              add(PdfPackage())
              add(PickerPackage())
              add(SegmentedControlPackage())
            }

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = true
        override val isHermesEnabled: Boolean = true
      }

  override val reactHost: ReactHost
    get() = DefaultReactHost.getDefaultReactHost(
      applicationContext,
      reactNativeHost,
    )

  override fun onCreate() {
    AppStartMetrics.onApplicationCreate(this)
    super.onCreate()
    AppContexts.context = this
    // Runs before the new-architecture entry point, which loads native libraries through SoLoader.
    SoLoader.init(this, OpenSourceMergedSoMapping)
    DefaultNewArchitectureEntryPoint.load()

    this.registerActivityLifecycleCallbacks(
      BrazeActivityLifecycleCallbackListener(
        true,
        true,
      ),
    )
    this.registerActivityLifecycleCallbacks(
      LifecycleCallbacksFactory.create(reactNativeHost)
    )
    BrazeLogger.logLevel = 2

    AppInitializer.initialize(this)

    ShopifyCheckoutSdk.init(this)

    // Wraps the instance manager of the same host that the package list and the lifecycle
    // callbacks use.
    val registry = ReactInstanceHolder(reactNativeHost.reactInstanceManager)

    this.registerActivityLifecycleCallbacks(VideoPlayerUrlManager(registry))
    AppStartMetrics.onApplicationPostCreate(this)
  }
}
