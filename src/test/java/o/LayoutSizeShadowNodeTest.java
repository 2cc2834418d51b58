/*
 * Runs under Robolectric to check that LayoutSizeShadowNode's computed layout size reaches its
 * view's manager as extra data. It also checks that ReactContextUtils recovers the surface id and
 * the react context from a created view.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutSizeShadowNodeTest {
  /**
   * Minimal manager registered as "Sized". It stores whatever updateExtraData receives so the test
   * can read the width and height map.
   */
  static class Manager extends ViewManager<View, LayoutSizeShadowNode> {
    Object extraData;

    @Override public String getName() { return "Sized"; }
    @Override protected View createViewInstance(ThemedReactContext c) { return new View(c); }
    @Override public void updateExtraData(View view, Object data) { extraData = data; }
  }

  @Test
  public void sendsTheComputedSizeToItsViewAndItsContextKnowsTheSurface() {
    Manager manager = new Manager();
    NativeViewHierarchyManager views =
        new NativeViewHierarchyManager(Collections.<String, ViewManager>singletonMap("Sized", manager));
    ReactApplicationContext app = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    ThemedReactContext themed = new ThemedReactContext(app, app, "landeno", 11);
    // Tag 3 must match the node's tag below so that the queued update finds this view.
    View view = views.createView(themed, 3, "Sized");
    UIViewOperationQueue queue = new UIViewOperationQueue(views);
    LayoutSizeShadowNode node = new LayoutSizeShadowNode();
    node.setReactTag(3);
    node.setStyleWidth(120f);
    node.setStyleHeight(48f);
    // Layout must be calculated before updates are collected, so that the node has the 120 by 48
    // size to send.
    node.calculateLayout();

    node.onCollectExtraUpdates(queue);
    // onCollectExtraUpdates only queues the update; dispatching the queue delivers it to the
    // manager.
    queue.dispatchViewUpdates(1);

    assertEquals(120f, ((Map<?, ?>) manager.extraData).get("width"));
    assertEquals(48f, ((Map<?, ?>) manager.extraData).get("height"));
    // The surface id 11 passed to the ThemedReactContext is read back through the view's context.
    assertEquals(11, ReactContextUtils.surfaceIdOf(view.getContext()));
    assertEquals(themed, ReactContextUtils.reactContextOf(view));
  }
}
