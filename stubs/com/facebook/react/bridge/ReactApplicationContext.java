// Stand-in for React Native's ReactApplicationContext (React Native is not served).
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    // Falls back to the given context when it has no application context; React Native passes the
    // application context straight on.
    super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }
}
