// Stand-in for React Native's NativeViewHierarchyManager (React Native is not served): the native
// views by React tag, each with the view manager that created it.
package com.facebook.react.uimanager;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class NativeViewHierarchyManager {
  private final Map<String, ViewManager> viewManagers;
  private final Map<Integer, View> views = new HashMap<>();
  private final Map<Integer, ViewManager> managers = new HashMap<>();

  public NativeViewHierarchyManager(Map<String, ViewManager> viewManagers) {
    this.viewManagers = viewManagers;
  }

  @SuppressWarnings("unchecked")
  public synchronized View createView(ThemedReactContext context, int tag, String className) {
    ViewManager manager = viewManagers.get(className);
    if (manager == null) {
      throw new IllegalViewOperationException("No ViewManager found for class " + className);
    }
    View view = manager.createView(context);
    view.setId(tag);
    views.put(tag, view);
    managers.put(tag, manager);
    return view;
  }

  public synchronized View resolveView(int tag) {
    View view = views.get(tag);
    if (view == null) {
      throw new IllegalViewOperationException("Trying to resolve view with tag " + tag + " which doesn't exist");
    }
    return view;
  }

  @SuppressWarnings("unchecked")
  public synchronized void updateViewExtraData(int tag, Object extraData) {
    // For a tag with no view, managers.get gives null and this throws NullPointerException, where
    // React Native throws IllegalViewOperationException.
    managers.get(tag).updateExtraData(resolveView(tag), extraData);
  }
}
