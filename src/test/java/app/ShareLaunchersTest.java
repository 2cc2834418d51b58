/*
 * Checks the share launchers against Robolectric's package manager and its record of started
 * activities. When the target package is installed, the message handler sends ACTION_SEND to it
 * with the message and url joined by a space. When it is not installed, the launchers open a web
 * share link or a store page instead.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareLaunchersTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ReactApplicationContext context = new ReactApplicationContext(app);
  private final JavaOnlyMap options = JavaOnlyMap.of("message", "hi", "url", "https://x.io/a b");

  /**
   * Each call takes the next recorded started activity, so the checks must follow the order in
   * which the launchers ran.
   */
  private Intent started() {
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void sharesThroughTheAppWhenInstalled() {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.facebook.orca";
    shadowOf(app.getPackageManager()).installPackage(info);
    new MessengerShareHandler(context).share(options);
    Intent intent = started();
    assertEquals(Intent.ACTION_SEND, intent.getAction());
    assertEquals("com.facebook.orca", intent.getPackage());
    assertEquals("hi https://x.io/a b", intent.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void fallsBackToTheWebShareThenThePlayStore() {
    // Nothing is installed in this test, so the web share link is used with the url
    // percent-encoded; its space becomes %20.
    new FacebookShareTarget(context).share(options);
    assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fx.io%2Fa%20b",
        started().getDataString());
    new MessengerShareHandler(context).share(options);
    assertEquals("market://details?id=com.facebook.orca", started().getDataString());
    new DiscordLauncher(context).read(options);
    assertEquals("https://play.google.com/store/apps/details?id=com.discord", started().getDataString());
  }
}
