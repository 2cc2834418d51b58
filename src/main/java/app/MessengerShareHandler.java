package app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Shares through the app with the package id below; the Play Store link uses the same id. It has
 * no default web link.
 */
public class MessengerShareHandler extends SingleAppShare{

    public MessengerShareHandler(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void read(ReadableMap content) {
        super.read(content);
        readOnUpdateListener();
    }

    @Override
    protected String getPackage() {
        return "com.facebook.orca";
    }


    @Override
    protected String getPlayStoreLink() {
        return "market://details?id=com.facebook.orca";
    }

    @Override
    protected String getDefaultWebLink() {
        return null;
    }
}
