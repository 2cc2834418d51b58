/*
 * Checks that two property delegates send their own prop names to the manager's setters and hand
 * every other name to the base view handling. The manager records the values it is given so they
 * can be read back, and the view's alpha shows whether the fallback ran.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewManagerDelegatesTest {
  /**
   * Implements both setter interfaces so one manager can back both delegates at once.
   */
  static class Manager extends BaseViewManager<View, LayoutShadowNode>
      implements TypePropertySetter<View>, PlacementManager<View> {
    String type;
    String placement;

    @Override public String getName() { return "Test"; }
    @Override protected View createViewInstance(ThemedReactContext c) { return new View(c); }
    @Override public void setType(View view, String value) { type = value; }
    @Override public void setPlacementID(View view, String value) { placement = value; }
  }

  @Test
  public void ownPropsGoToTheManagerAndOthersToTheBaseViewProps() {
    Manager manager = new Manager();
    View view = new View(RuntimeEnvironment.getApplication());
    ViewManagerDelegateWrapper<View, Manager> typed = new ViewManagerDelegateWrapper<>(manager);
    SwitchManagerDelegate<View, Manager> placed = new SwitchManagerDelegate<>(manager);

    typed.setProperty(view, "type", "pill");
    placed.setProperty(view, "placementID", "home");
    // opacity is not a prop of either interface, so the base handling applies it, turning the
    // boxed double 0.5 into alpha 0.5f on the view.
    typed.setProperty(view, "opacity", 0.5);

    assertEquals("pill", manager.type);
    assertEquals("home", manager.placement);
    assertEquals(0.5f, view.getAlpha(), 0f);
  }
}
