// Stand-in for React Native's UIViewOperationQueue (React Native is not served): collects the
// updates of native views during a layout pass and applies them in order on dispatch.
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public class UIViewOperationQueue {
  private final NativeViewHierarchyManager nativeViewHierarchyManager;
  private final List<Runnable> operations = new ArrayList<>();

  public UIViewOperationQueue(NativeViewHierarchyManager nativeViewHierarchyManager) {
    this.nativeViewHierarchyManager = nativeViewHierarchyManager;
  }

  public void enqueueUpdateExtraData(int reactTag, Object extraData) {
    operations.add(() -> nativeViewHierarchyManager.updateViewExtraData(reactTag, extraData));
  }

  public void enqueueUIBlock(UIBlock block) {
    operations.add(() -> block.execute(nativeViewHierarchyManager));
  }

  /**
   * Runs the operations at once on the calling thread and ignores batchId, where React Native
   * hands them to the UI thread.
   */
  public void dispatchViewUpdates(int batchId) {
    List<Runnable> batch = new ArrayList<>(operations);
    operations.clear();
    for (Runnable op : batch) {
      op.run();
    }
  }
}
