/*
 * Thin wrappers over React Native's UIManagerHelper that look up a view's ReactContext and a
 * context's surface id, rejecting null arguments.
 */
package o;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;

public final class ReactContextUtils {
    public static final ReactContext reactContextOf(View view) {
        NullChecks.checkNotNullParameter(view, "");
        ReactContext reactContext = UIManagerHelper.getReactContext(view);
        // A view with no React context fails here instead of returning null.
        NullChecks.checkNotNullExpressionValue(reactContext, "");
        return reactContext;
    }

    public static final int surfaceIdOf(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        return UIManagerHelper.getSurfaceId(context);
    }
}
