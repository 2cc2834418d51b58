/*
 * Saves an account with the default sign-in options through zbn, then reads both back, through
 * GoogleSignIn.getLastSignedInAccount and zbb(). After zbd() clears them, both the public lookup
 * and Storage report no saved account.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class zbnTest {
  @Test
  public void theSavedDefaultAccountIsWhatSignInReadsBackUntilSignOut() {
    Context context = RuntimeEnvironment.getApplication();
    GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("ann@example.test", "com.google"));
    // zbc(context) is called afresh for every step, so the test passes only if each call sees what
    // an earlier call stored.
    zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);

    assertEquals("ann@example.test", GoogleSignIn.getLastSignedInAccount(context).getEmail());
    assertEquals(GoogleSignInOptions.DEFAULT_SIGN_IN, zbn.zbc(context).zbb());
    zbn.zbc(context).zbd();
    assertNull(GoogleSignIn.getLastSignedInAccount(context));
    assertNull(Storage.getInstance(context).getSavedDefaultGoogleSignInAccount());
  }
}
