// Stand-in for React Native's ReactModuleInfoProvider (React Native is not served).
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
