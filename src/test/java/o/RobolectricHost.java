/*
 * Robolectric runs this plugin's onSetupApplicationState while it sets up each test's application
 * state, so every test starts with SoLoader already in test mode.
 */
package o;

import com.facebook.soloader.SoLoader;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric, the Android host here, gives the app no native library folder, so SoLoader is put
 * in its test mode (it loads nothing) before each application is created.
 */
public class RobolectricHost implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    SoLoader.setInTestMode();
  }
}
