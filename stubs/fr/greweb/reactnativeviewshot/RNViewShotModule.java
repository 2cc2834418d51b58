// Stand-in for react-native-view-shot's module (not served): draws a view of the current
// activity, found by its tag, into an image file in the cache folder.
package fr.greweb.reactnativeviewshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RNViewShotModule extends ReactContextBaseJavaModule {
  public RNViewShotModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNViewShot";
  }

  /** options: format "png" (default), "jpg" or "webp"; quality 0..1. Resolves the file's uri. */
  @ReactMethod
  public void captureRef(int tag, ReadableMap options, Promise promise) {
    Activity activity = getCurrentActivity();
    View view = activity == null ? null : activity.findViewById(tag);
    if (view == null) {
      promise.reject("E_UNABLE_TO_SNAPSHOT", "No view found with reactTag: " + tag);
      return;
    }
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      promise.reject("E_UNABLE_TO_SNAPSHOT", "Impossible to snapshot the view: view is invalid");
      return;
    }
    // Only format and quality are read here; react-native-view-shot's other options, such as
    // result, width, height and fileName, are ignored, so this stub always resolves a temp-file
    // uri at the view's own size.
    String format = options.hasKey("format") ? options.getString("format") : "png";
    Bitmap.CompressFormat compress =
        "jpg".equals(format) ? Bitmap.CompressFormat.JPEG
            : "webp".equals(format) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG;
    int quality = (int) (100 * (options.hasKey("quality") ? options.getDouble("quality") : 1.0));
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    try {
      File file = File.createTempFile("ReactNative-snapshot-image", "." + format,
          getReactApplicationContext().getCacheDir());
      try (OutputStream out = new FileOutputStream(file)) {
        bitmap.compress(compress, quality, out);
      }
      promise.resolve(Uri.fromFile(file).toString());
    } catch (IOException e) {
      promise.reject("E_UNABLE_TO_SNAPSHOT", "Failed to capture view snapshot", e);
    }
  }
}
