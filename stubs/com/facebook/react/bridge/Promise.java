// Stand-in for React Native's Promise (React Native is not served): how a native module method
// answers JavaScript once, with a value or an error.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

public interface Promise {
  void resolve(@Nullable Object value);

  void reject(String code, @Nullable String message);

  void reject(String code, Throwable throwable);

  void reject(String code, @Nullable String message, @Nullable Throwable throwable);
}
