/*
 * Checks that addMenuProvider, called on a ViewUtilsApi23 and on an initializeTheme, leaves a
 * fresh View with the visibility value passed to it.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionVisibilityTest {
  /**
   * This makes a new view and hides it through the ViewUtilsApi23 path, so the assertion starts
   * from a view that was visible by default.
   */
  private static View hide() {
    View view = new View(RuntimeEnvironment.getApplication());
    new ViewUtilsApi23().addMenuProvider(view, View.INVISIBLE);
    return view;
  }

  @Test
  public void setsTheVisibilityDirectly() {
    assertEquals(View.INVISIBLE, hide().getVisibility());
  }

  @Test
  public void theBaseWritesTheViewFlags() {
    View view = new View(RuntimeEnvironment.getApplication());
    // The initializeTheme path is checked with GONE, so a value other than INVISIBLE must also
    // reach the view's flags.
    new initializeTheme().addMenuProvider(view, View.GONE);
    assertEquals(View.GONE, view.getVisibility());
  }
}
