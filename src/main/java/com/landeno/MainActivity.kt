package com.landeno

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.proyecto26.inappbrowser.RNInAppBrowserModule

import lib.ActivityHooks

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  override fun getMainComponentName(): String = "landeno"

  /**
   * Returns the delegate that hosts the React root view for this activity.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return DefaultReactActivityDelegate(
        this,
        mainComponentName,
        // If you opted-in for the New Architecture, we enable the Fabric Renderer.
        DefaultNewArchitectureEntryPoint.fabricEnabled)
  }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw edge to edge behind a transparent status bar.
        val window = window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The status bar color only takes effect while FLAG_TRANSLUCENT_STATUS is cleared, so this
        // must run before setting the color.
        window.clearTranslucentStatus()
        window.statusBarColor = Color.TRANSPARENT
        // The saved state is deliberately not restored.
        super.onCreate(null)
        ActivityHooks.onActivityCreate(this as Activity)
    setIntent(intent)

    }

    override fun onStart() {
        super.onStart()
        RNInAppBrowserModule.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        ActivityHooks.onActivityResume(this as Activity)
    }

    override fun onPause() {
        super.onPause()
        ActivityHooks.onActivityPause(this as Activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Receivers must register for this exact action string. The Configuration travels as a
        // Parcelable extra.
        val intent = Intent("onConfigurationChanged")
        intent.putExtra("newConfig", newConfig)
        sendBroadcast(intent)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent() calls return the newest intent instead of the one that first launched
        // the activity.
        setIntent(intent)
    }

    companion object {
        fun Window.clearTranslucentStatus() {
            attributes = attributes.apply {
                // Clears only the translucent-status bit and keeps every other window flag.
                // Reassigning attributes makes the window apply the change.
                flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            }
        }
    }
}
