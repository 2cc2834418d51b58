// Stand-in for React Native's IllegalViewOperationException (React Native is not served).
package com.facebook.react.uimanager;

public class IllegalViewOperationException extends RuntimeException {
  public IllegalViewOperationException(String message) {
    super(message);
  }
}
