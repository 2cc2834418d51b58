// Stand-in for React Native's LayoutShadowNode (React Native is not served).
package com.facebook.react.uimanager;

public class LayoutShadowNode extends ReactShadowNodeImpl {}
