// Stand-in for React Native's ColorPropConverter (React Native is not served): resolves a
// platform colour, a map {"resource_paths": ["@android:color/black", "?attr/colorAccent", ...]},
// to the first colour the context's resources or theme hold.
package com.facebook.react.bridge;

import android.content.Context;
import android.util.TypedValue;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ColorPropConverter {
  @Nullable
  public static Integer getColor(@Nullable Object value, Context context) {
    if (value == null) return null;
    if (value instanceof Number) return ((Number) value).intValue();
    if (!(value instanceof ReadableMap)) {
      // The failures in this method throw IllegalArgumentException; React Native's
      // ColorPropConverter throws JSApplicationCausedNativeException instead.
      throw new IllegalArgumentException("ColorValue: the value must be a number or Object.");
    }
    ReadableArray paths = ((ReadableMap) value).getArray("resource_paths");
    if (paths == null) {
      throw new IllegalArgumentException("ColorValue: The `resource_paths` must be an array.");
    }
    for (int i = 0; i < paths.size(); i++) {
      String path = paths.getString(i);
      if (path == null || path.length() < 2) continue;
      boolean attr = path.startsWith("?");
      String name = path.substring(1);
      String pkg = context.getPackageName();
      int colon = name.indexOf(':');
      if (colon >= 0) {
        pkg = name.substring(0, colon);
        name = name.substring(colon + 1);
      }
      if (attr && !name.contains("/")) name = "attr/" + name;
      int id = context.getResources().getIdentifier(name, null, pkg);
      if (id == 0) continue;
      if (!attr) return ContextCompat.getColor(context, id);
      TypedValue out = new TypedValue();
      if (context.getTheme().resolveAttribute(id, out, true)) {
        return out.resourceId != 0 ? ContextCompat.getColor(context, out.resourceId) : out.data;
      }
    }
    throw new IllegalArgumentException("ColorValue: None of the paths in the `resource_paths` array resolved to a color resource.");
  }
}
