/*
 * Checks that setting up MainActivity makes AppStartTrace open the app start trace in the GalsaTor
 * module of the current React context. Stopping the trace removes it, and a later activity does
 * not open it again. When no GalsaTor module exists, the start is only logged as an error under
 * the LifecycleCallbacks tag.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Log;
import com.facebook.react.bridge.ReactContext;
import com.galsator.GalsaTorModule;
import com.landeno.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTraceTest {
  @Test
  public void theAppStartTraceReachesGalsaTorOnceTheReactContextExists() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ReactContext context = ((MainApplication) activity.getApplication())
        .getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    GalsaTorModule module = context.getNativeModule(GalsaTorModule.class);

    assertEquals("app_start_to_home_scene",
        module.getNativeInitiatedTrace("app_start_to_home_scene").getName());
    module.stopNativeInitiatedTrace("app_start_to_home_scene");
    assertNull(module.getNativeInitiatedTrace("app_start_to_home_scene"));
    // A second activity is no new app start.
    Robolectric.buildActivity(MainActivity.class).setup();
    assertNull(module.getNativeInitiatedTrace("app_start_to_home_scene"));
  }

  @Test
  public void withoutGalsaTorTheTraceIsOnlyLoggedAsAnError() {
    // The callback is given a ReactContext built straight from the application, so no GalsaTor
    // module can be found in it.
    new AppStartTrace(new getActionList(null) {
      @Override public void onTransact(asInterface callback) {
        callback.apply(new ReactContext(RuntimeEnvironment.getApplication()));
      }
    }).onAppStarted();
    // The first log line under that tag must be the error, at ERROR level.
    ShadowLog.LogItem line = ShadowLog.getLogsForTag("LifecycleCallbacks").get(0);
    assertEquals(Log.ERROR, line.type);
    assertEquals("Failed to register trace. GalsaTorModule is null.", line.msg);
  }
}
