// Stand-in for the React package of the React Native image picker library
// (react-native-image-picker), which no registry serves: an empty package (no modules, no view
// managers) that o/MainApplication adds to its list.
package o

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** React package that the app adds by hand to its package list; it has no modules of its own. */
class ImagePickerPackage : ReactPackage {
  /**
   * No modules here, unlike react-native-image-picker's package, which registers its image picker
   * module.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
