/*
 * React Native module that loads a native library and installs JSI bindings into the live
 * JavaScript runtime. It also keeps a registry, keyed by name, of Firebase Performance traces
 * started from native code, which can be looked up or stopped. install reports failure through its
 * boolean result rather than by throwing.
 */
package com.galsator;

import android.util.Log;

import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.firebase.perf.metrics.Trace;

import io.sentry.android.core.ComponentActivity2;

import java.util.HashMap;
import java.util.Map;

import o.getHorizontalMargins;

@getHorizontalMargins(name = GalsaTorModule.NAME)
public class GalsaTorModule extends ReactContextBaseJavaModule {
  /**
   * Keyed by trace name, so registering a second trace with the same name replaces the first.
   */
  private final Map<String, Trace> traceMap = new HashMap<>();

  public static final String NAME = "GalsaTor";

  public GalsaTorModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Blocking synchronous, so JavaScript gets the boolean directly and can use the bindings as soon
   * as the call returns.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("cross_tracing_module");
      JavaScriptContextHolder jsContext = getReactApplicationContext().getJavaScriptContextHolder();

      // A zero pointer means no JS runtime exists yet, so nativeInstall is skipped and false is
      // returned.
      if (jsContext.get() == 0) {
        ComponentActivity2.getDefaultViewModelCreationExtras(
          NAME,
          "JSI Runtime is not available."
        );
        return false;
      }

      nativeInstall(jsContext.get());
      Log.i(NAME, "Installed JSI bindings");
      return true;
    } catch (Exception e) {
      ComponentActivity2.asInterface(
        NAME,
        "Error during JSI bindings installation:",
        e
      );
      return false;
    }
  }

  public void registerNativeInitiatedTrace(Trace trace) {
    if (trace == null) {
      throw new IllegalArgumentException("Trace must not be null");
    }

    this.traceMap.put(trace.getName(), trace);
    Log.i(NAME, String.format("Registered %s trace", trace.getName()));
  }

  public Trace getNativeInitiatedTrace(String traceName) {
    return this.traceMap.get(traceName);
  }

  public void stopNativeInitiatedTrace(String traceName) {
    Trace trace = this.traceMap.get(traceName);
    // Names that were never registered or were already stopped are ignored.
    if (trace == null) {
      return;
    }

    trace.stop();

    Log.i(NAME, String.format("Stopped and removed %s trace", traceName));
    this.traceMap.remove(traceName);
  }

  private native void nativeInstall(long jsiRuntimePointer);
}
