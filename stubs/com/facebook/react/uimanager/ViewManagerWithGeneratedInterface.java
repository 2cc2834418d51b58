// Stand-in for React Native's ViewManagerWithGeneratedInterface (React Native is not served): the
// marker of a view manager's codegen prop-setter interface.
package com.facebook.react.uimanager;

public interface ViewManagerWithGeneratedInterface {}
