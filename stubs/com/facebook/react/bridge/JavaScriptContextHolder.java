// Stand-in for React Native's JavaScriptContextHolder (React Native is not served): the pointer to
// the JavaScript runtime, 0 here as no JavaScript engine runs.
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
  private long context;

  public JavaScriptContextHolder(long context) {
    this.context = context;
  }

  public synchronized long get() {
    return context;
  }

  public synchronized void clear() {
    context = 0;
  }
}
