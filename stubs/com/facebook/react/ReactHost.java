// Stand-in for React Native's ReactHost (React Native is not served): the host of the new
// architecture, here a view of the package list of the ReactNativeHost it wraps.
package com.facebook.react;

public interface ReactHost {
  ReactInstanceManager getReactInstanceManager();
}
