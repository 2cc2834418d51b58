// Stand-in for React Native's UIManagerHelper (React Native is not served): finds a view's React
// context, a context's surface id, and the event dispatcher of a React context.
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.annotation.Nullable;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerHelper {
  /** The ReactContext that the view's context is or wraps; null when it has none. */
  @Nullable
  public static ReactContext getReactContext(View view) {
    Context context = view.getContext();
    while (!(context instanceof ReactContext) && context instanceof ContextWrapper) {
      Context base = ((ContextWrapper) context).getBaseContext();
      if (base == context) break;
      context = base;
    }
    return context instanceof ReactContext ? (ReactContext) context : null;
  }

  /** The surface of a view's context, -1 when the context belongs to no surface. */
  public static int getSurfaceId(Context context) {
    return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
  }

  public static int getSurfaceId(View view) {
    return getSurfaceId(view.getContext());
  }

  @Nullable
  public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
    // Ignores reactTag and always passes type 1, where React Native chooses the UI manager type
    // from the tag.
    return getEventDispatcher(context, 1);
  }

  @Nullable
  public static EventDispatcher getEventDispatcher(ReactContext context, int uiManagerType) {
    if (context instanceof ThemedReactContext) {
      context = ((ThemedReactContext) context).getReactApplicationContext();
    }
    // Ignores uiManagerType and never gives null, where React Native asks the matching UI manager
    // and gives null without one.
    return context.getEventDispatcher();
  }
}
