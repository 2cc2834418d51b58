// Stand-in for React Native's UIBlockViewResolver (React Native is not served).
package com.facebook.react.fabric.interop;

import android.view.View;
import androidx.annotation.Nullable;

public interface UIBlockViewResolver {
  @Nullable
  View resolveView(int reactTag);
}
