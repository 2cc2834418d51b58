/*
 * Checks the React Native set-up of MainApplication under Robolectric. Its host creates a React
 * context whose native modules are found by name and registers the CellContainer view manager.
 * Several modules then answer real calls through a recording Promise. A second test checks that
 * lazy and plain packages create only the modules they list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.zoontek.rnlocalize.RNLocalizeModule;
import com.reactnativecommunity.netinfo.NetInfoModule;
import fr.greweb.reactnativeviewshot.RNViewShotModule;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrazeReactPackageTest {
  /** Records what a module method answers. */
  static class Answer implements Promise {
    /**
     * Values in call order; a rejection records only its code, which is all the assertions
     * compare.
     */
    final List<Object> values = new ArrayList<>();

    public void resolve(Object value) { values.add(value); }
    public void reject(String code, String message) { values.add(code); }
    public void reject(String code, Throwable t) { values.add(code); }
    public void reject(String code, String message, Throwable t) { values.add(code); }
  }

  @Test
  public void theHostCreatesEveryPackagesModulesByNameAndTheyAnswer() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactContext context = app.getReactNativeHost().getReactInstanceManager().createReactContext();
    // Each name must resolve to a module reporting that same name, so a missing or misnamed
    // package fails here.
    for (String name : new String[] {"SplashModule", "AnalyticsReactNative", "RNCNetInfo",
        "RNInAppBrowser", "ReactNativePushNotification", "MmkvPlatformContext", "RNLocalize",
        "RNViewShot", "ScreenshotAware", "GalsaTor"}) {
      assertEquals(name, context.getNativeModule(name).getName());
    }

    assertEquals("CellContainer",
        app.getReactNativeHost().getReactInstanceManager().getViewManagers().get("CellContainer").getName());
    Answer state = new Answer();
    // The network state arrives through the promise as a map that includes isConnected.
    context.getNativeModule(NetInfoModule.class).getCurrentState(null, state);
    assertTrue(((ReadableMap) state.values.get(0)).hasKey("isConnected"));
    // The first locale must carry the en-US language tag.
    assertEquals("en-US",
        context.getNativeModule(RNLocalizeModule.class).getLocales().getMap(0).getString("languageTag"));
    Answer shot = new Answer();
    // Capturing tag 42 with empty options rejects in this setting, and only the rejection code is
    // checked.
    context.getNativeModule(RNViewShotModule.class).captureRef(42, new JavaOnlyMap(), shot);
    assertEquals("E_UNABLE_TO_SNAPSHOT", shot.values.get(0));
  }

  @Test
  public void aLazyPackageCreatesOnlyTheModulesItLists() {
    RNViewShotPackage pkg = new RNViewShotPackage();
    assertEquals("RNViewShot",
        pkg.getReactModuleInfoProvider().getReactModuleInfos().get("RNViewShot").name());
    // Lookups go by exact name: RNViewShots is not listed, and screenshotAware in this spelling
    // also yields null.
    assertNull(pkg.getModule("RNViewShots", null));
    assertNull(new app.ScreenshotAwareReactPackage().getModule("screenshotAware",
        new com.facebook.react.bridge.ReactApplicationContext(RuntimeEnvironment.getApplication())));
    lib.MmkvModulePackage mmkv = new lib.MmkvModulePackage();
    // The plain package creates its single module directly.
    assertEquals(1, mmkv.createNativeModules(
        new com.facebook.react.bridge.ReactApplicationContext(RuntimeEnvironment.getApplication())).size());
  }
}
