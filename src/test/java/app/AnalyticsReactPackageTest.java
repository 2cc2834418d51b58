/*
 * Checks that an anonymous id set on the package before the React context exists reaches the
 * analytics module once it is created, and that a later id also reaches the live module.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.facebook.react.ReactInstanceManager;
import com.segmentanalyticsreactnative.AnalyticsReactNativeModule;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsReactPackageTest {
  @Test
  public void aPendingAnonymousIdReachesTheModuleOnceItIsInitialised() {
    AnalyticsReactPackage pkg = new AnalyticsReactPackage();
    // Set before any module exists, so the package has to keep it until the module is created.
    pkg.setAnonymousId("anon-1");
    AnalyticsReactNativeModule module = new ReactInstanceManager(RuntimeEnvironment.getApplication(),
        List.of(pkg)).createReactContext().getNativeModule(AnalyticsReactNativeModule.class);
    assertEquals("anon-1", module.getAnonymousId());
    // Set after creation; the module must report the new id at once.
    pkg.setAnonymousId("anon-2");
    assertEquals("anon-2", module.getAnonymousId());
  }
}
