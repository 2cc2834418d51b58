/*
 * Checks the sign-in helpers. They turn a React Native array of scope names into a scope string
 * and into sign-in options, convert a signed-in account into a map for JavaScript, and pick an
 * error code from a failed task.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInUtilsTest {
  @Test
  public void buildsOptionsAndHandsTheAccountToJs() {
    JavaOnlyArray names = JavaOnlyArray.of("profile", "https://www.googleapis.com/auth/drive");
    // The scope names are joined with spaces after an oauth2: prefix.
    assertEquals("oauth2:profile https://www.googleapis.com/auth/drive", SignInUtils.toOAuthScopeString(names));
    // The resulting options hold the email scope even though only profile and drive were passed.
    // They also carry the server client id and request both an id token and a server auth code,
    // with no account set.
    GoogleSignInOptions options = SignInUtils.buildSignInOptions(
        SignInUtils.toScopes(names), "web-client", true, false, "", "example.test");
    assertTrue(options.getScopes().contains(new Scope("email")));
    assertTrue(options.getScopes().contains(new Scope("https://www.googleapis.com/auth/drive")));
    assertEquals("web-client", options.getServerClientId());
    assertTrue(options.isIdTokenRequested());
    assertTrue(options.isServerAuthCodeRequested());
    assertNull(options.getAccount());

    GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(
        new Account("ann@example.test", "com.google"), new Scope("email"));
    WritableMap map = SignInUtils.accountToMap(account);
    ReadableMap user = map.getMap("user");
    assertEquals("ann@example.test", user.getString("email"));
    // The account has no photo, so photo reads as null.
    assertNull(user.getString("photo"));
    assertEquals("email", map.getArray("scopes").getString(0));
  }

  @Test
  public void theErrorCodeIsTheApiStatusOrEight() {
    // An ApiException yields its status code, 7 here; any other exception yields 8.
    assertEquals(7, SignInUtils.getErrorCode(Tasks.forException(new ApiException(new Status(7)))));
    assertEquals(8, SignInUtils.getErrorCode(Tasks.forException(new IllegalStateException())));
  }
}
