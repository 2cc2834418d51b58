/*
 * Builds MainActivity through Robolectric's full setup, then reads everything it prints from the
 * running objects: the decor view tree, walked by print, and the packages, native modules and view
 * managers of the application's React instance manager. The native modules come from the React
 * context that getCurrentReactContext returns once setup has run.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.landeno.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as Android does (MainApplication, then MainActivity) and prints what the
 * activity shows and which React packages, modules and view managers the app hands out. Run by
 * the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
  @Test
  public void start() {
    // setup() runs create, start and resume and makes the activity visible, so the view tree and
    // the React host exist before anything is printed.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    MainApplication app = (MainApplication) activity.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    System.out.println("Activity: " + activity.getClass().getName());
    System.out.println("View tree:");
    print(activity.getWindow().getDecorView(), "  ");
    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    System.out.println("React packages:");
    for (ReactPackage p : manager.getPackages()) System.out.println("  " + p.getClass().getName());
    ReactContext context = manager.getCurrentReactContext();
    System.out.println("Native modules:");
    context.getNativeModules().forEach(
        (name, m) -> System.out.println("  " + name + " -> " + m.getClass().getName()));
    System.out.println("View managers:");
    manager.getViewManagers().forEach(
        (name, m) -> System.out.println("  " + name + " -> " + m.getClass().getName()));
  }

  /**
   * Prints one view per line, depth first, indenting two more spaces per level. An id is printed
   * as its resource entry name only when one is set, because NO_ID has no entry to look up.
   */
  private static void print(View view, String indent) {
    String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    String tag = view.getTag() == null ? "" : " tag=" + view.getTag();
    System.out.println(indent + view.getClass().getName() + id + tag);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
