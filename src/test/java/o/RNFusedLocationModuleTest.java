/*
 * Checks checkLastCrash, which looks for a .sentry-native/last_crash marker under a given
 * directory.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RNFusedLocationModuleTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void aNativeCrashMarkerIsFoundDeletedAndTheAnswerKept() throws Exception {
    RNFusedLocationModule module = RNFusedLocationModule.getInstance();
    // A null directory gives null.
    assertNull(module.checkLastCrash(null, true));
    File marker = new File(dir.getRoot(), ".sentry-native/last_crash");
    marker.getParentFile().mkdirs();
    marker.createNewFile();
    // The marker is found, and the true flag makes the call delete it.
    assertEquals(Boolean.TRUE, module.checkLastCrash(dir.getRoot().getPath(), true));
    assertFalse(marker.exists());
    // The answer is kept: a later call on an empty folder still returns true.
    assertEquals(Boolean.TRUE, module.checkLastCrash(dir.newFolder().getPath(), false));
  }
}
