/*
 * Checks that BadgeSender broadcasts a badge count to launcher packages found through the package
 * manager, with receivers registered in Robolectric's shadow. With no receiver for either action
 * it throws. A receiver for the library's own action gets that action with the same extras.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import java.util.List;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeSenderTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Registers a receiver under the given package for the action, so intent queries for it resolve
   * to that package.
   */
  private void launcherReceives(String action, String pkg) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = pkg;
    info.activityInfo.name = pkg + ".BadgeReceiver";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
  }

  @Test
  public void theBadgeCountGoesToEachLauncherByPackageFallingBackToTheGivenIntent() throws Exception {
    Intent count = new Intent("android.intent.action.BADGE_COUNT_UPDATE").putExtra("badge_count", 3);
    // Nothing resolves either action yet, so the send fails before broadcasting.
    assertThrows(ShortcutBadgeException.class, () -> BadgeSender.sendBadgeUpdate(app, count));

    launcherReceives("android.intent.action.BADGE_COUNT_UPDATE", "com.launcher.a");
    BadgeSender.sendBadgeUpdate(app, count);
    launcherReceives("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE", "com.launcher.b");
    BadgeSender.sendBadgeUpdate(app, count);

    // Only two broadcasts arrive. The second send found only the given action and targeted
    // com.launcher.a. The third found the library action and sent only that, to com.launcher.b,
    // with the count 3 copied over.
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    assertEquals(2, sent.size());
    assertEquals("com.launcher.a", sent.get(0).getPackage());
    assertEquals("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE", sent.get(1).getAction());
    assertEquals("com.launcher.b", sent.get(1).getPackage());
    assertEquals(3, sent.get(1).getIntExtra("badge_count", 0));
  }
}
