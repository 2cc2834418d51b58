// Stand-in for React Native's Fabric interop UIBlock (React Native is not served).
package com.facebook.react.fabric.interop;

public interface UIBlock {
  void execute(UIBlockViewResolver viewResolver);
}
