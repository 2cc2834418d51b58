/*
 * initialize stores the application, which anyone can read but only initialize can set, then
 * installs the OkHttp client factory. application is null before that call.
 */
package o

import android.app.Application

/**
 * Keeps the application that the app's start initialised, for code that runs outside a screen,
 * and installs React Native's OkHttp client factory (shared HTTP cache).
 */
object AppInitializer {
  @JvmStatic
  var application: Application? = null
    private set

  @JvmStatic
  fun initialize(application: Application) {
    this.application = application
    CachingOkHttpClientFactory.install(application)
  }
}
