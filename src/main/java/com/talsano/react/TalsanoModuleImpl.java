/*
 * Bridges JavaScript calls to SurveyManager's static methods. Every @ReactMethod wraps its call in
 * run. run resolves the promise with null when the call returns, and rejects it with TALSANO_ERROR
 * and the exception's message on any RuntimeException. The wrapped calls are Runnables, so they
 * cannot throw checked exceptions.
 */
package com.talsano.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.ArrayList;
import java.util.List;

import o.SurveyManager;
import o.TrackedEvent;

/**
 * The survey SDK's React module ("TalsanoBindings"): hands JavaScript SurveyManager's public calls.
 * Each call settles its promise, or rejects it with the SDK's error (e.g. a call before init).
 */
public class TalsanoModuleImpl extends ReactContextBaseJavaModule {
    private static final String ERROR = "TALSANO_ERROR";

    public TalsanoModuleImpl(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TalsanoBindings";
    }

    @ReactMethod
    public void setWorkspaceKey(String key, Promise promise) {
        run(() -> SurveyManager.setWorkspaceKey(key), promise);
    }

    @ReactMethod
    public void init(boolean logging, Promise promise) {
        // Passes the application context, not an activity.
        run(() -> SurveyManager.init(getReactApplicationContext(), logging), promise);
    }

    @ReactMethod
    public void enterScreen(String screen, Promise promise) {
        run(() -> SurveyManager.enterScreen(screen), promise);
    }

    @ReactMethod
    public void leaveScreen(String screen, Promise promise) {
        run(() -> SurveyManager.leaveScreen(screen), promise);
    }

    @ReactMethod
    public void invokeEvent(String event, Promise promise) {
        run(() -> SurveyManager.invokeEvent(event), promise);
    }

    @ReactMethod
    public void sendEvent(String name, String value, Promise promise) {
        // Builds a single event from the name and value pair.
        run(() -> SurveyManager.sendEvent(new TrackedEvent(name, value)), promise);
    }

    /** Each entry of the map is one attribute; a null value clears it. */
    @ReactMethod
    public void sendEvents(ReadableMap attributes, Promise promise) {
        // The list is built inside run, so an error while reading the map also rejects the
        // promise.
        run(() -> {
            List<TrackedEvent> events = new ArrayList<>();
            ReadableMapKeySetIterator keys = attributes.keySetIterator();
            while (keys.hasNextKey()) {
                String name = keys.nextKey();
                // isNull is checked first so a null entry gives an event with a null value. For
                // example, a map with plan set to "pro" and coupon set to null yields two events,
                // the second with a null value.
                events.add(new TrackedEvent(name, attributes.isNull(name) ? null : attributes.getString(name)));
            }
            SurveyManager.sendEvents(events);
        }, promise);
    }

    @ReactMethod
    public void reset(Promise promise) {
        run(SurveyManager::reset, promise);
    }

    /**
     * Catches only RuntimeException; the exception itself is passed along with its message, which
     * may be null.
     */
    private static void run(Runnable call, Promise promise) {
        try {
            call.run();
            promise.resolve(null);
        } catch (RuntimeException e) {
            promise.reject(ERROR, e.getMessage(), e);
        }
    }
}
