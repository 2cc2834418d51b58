/*
 * Starts the main activity under Robolectric and checks the app it runs in. The React Native
 * host's current context must return the same splash module by name and by class, and the content
 * root must carry the expected tag. The activity hooks and the in-app browser module must both
 * hold this activity, including after a pause and resume.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import com.facebook.react.bridge.ReactContext;
import com.landeno.MainActivity;
import com.landeno.rn.modules.SplashModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  @Test
  public void startsTheAppAndHandsOutItsModulesByName() {
    // setup drives the activity through create, start and resume, so the checks below see a
    // resumed screen.
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();
    MainApplication app = (MainApplication) activity.getApplication();

    ReactContext context =
        app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    assertNotNull(context.getNativeModule("SplashModule"));
    assertSame(context.getNativeModule("SplashModule"), context.getNativeModule(SplashModule.class));
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals("landeno", content.getChildAt(0).getTag());
    assertSame(activity, lib.ActivityHooks.getCurrentActivity());
    // Pausing clears the hook because this activity is the one in front; resuming sets it again,
    // which the next assertSame confirms.
    screen.pause().resume();
    assertSame(activity, lib.ActivityHooks.getCurrentActivity());
    assertSame(activity, com.proyecto26.inappbrowser.RNInAppBrowserModule.getStartedActivity());
  }
}
