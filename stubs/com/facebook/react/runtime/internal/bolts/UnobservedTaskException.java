// Stand-in for React Native's bolts UnobservedTaskException (React Native is not served): the
// error of a task that failed and was never observed.
package com.facebook.react.runtime.internal.bolts;

public class UnobservedTaskException extends RuntimeException {
  public UnobservedTaskException(Throwable cause) {
    super(cause);
  }
}
