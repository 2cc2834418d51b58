/*
 * Checks that GalsaTorModule keeps a started Firebase Performance trace under its name and returns
 * that same object on lookup. The trace is dropped once stopped by name, and registering null
 * throws IllegalArgumentException.
 */
package com.galsator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalsaTorModuleTest {
  @Test
  public void holdsNativeTracesByNameUntilStopped() {
    GalsaTorModule module =
        new GalsaTorModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    Trace trace = FirebasePerformance.getInstance().newTrace("app_start_to_home_scene");
    trace.start();
    module.registerNativeInitiatedTrace(trace);
    assertSame(trace, module.getNativeInitiatedTrace("app_start_to_home_scene"));

    // Stopping a name that was never registered must not throw.
    module.stopNativeInitiatedTrace("unknown");
    module.stopNativeInitiatedTrace("app_start_to_home_scene");
    assertNull(module.getNativeInitiatedTrace("app_start_to_home_scene"));
    assertThrows(IllegalArgumentException.class, () -> module.registerNativeInitiatedTrace(null));
  }
}
