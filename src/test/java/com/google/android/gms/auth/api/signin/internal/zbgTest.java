/*
 * Checks that under Robolectric, with Play services unavailable, silentSignIn and signOut both end
 * in an ApiException whose status code is API_NOT_CONNECTED.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class zbgTest {
  /**
   * Runs the main looper's pending work and sleeps 50 ms between rounds, for at most 100 rounds,
   * about five seconds. A task still incomplete after that is left for the assertions below to
   * catch.
   */
  private static void await(Task<?> task) throws InterruptedException {
    for (int i = 0; i < 100 && !task.isComplete(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }

  @Test
  public void withoutPlayServicesSilentSignInAndSignOutFailWithTheConnectionStatus() throws Exception {
    GoogleSignInClient client =
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
    Task<?> silent = client.silentSignIn();
    await(silent);
    // The sign-out starts only after the silent sign-in has settled, so the two tasks run one
    // after the other.
    Task<?> out = client.signOut();
    await(out);
    // getException is cast to ApiException because the status code is carried on that type.
    assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) silent.getException()).getStatusCode());
    assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) out.getException()).getStatusCode());
  }
}
