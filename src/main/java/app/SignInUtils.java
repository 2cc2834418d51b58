/*
 * Converts between React Native bridge values and Google Sign-In types. Scope arrays become Scope
 * objects or an oauth2 scope string, and sign-in options are assembled from caller settings. A
 * signed-in account becomes a nested map for JavaScript, and getErrorCode turns a failed task into
 * a numeric status.
 */
package app;

import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

public class SignInUtils {

    public static String toOAuthScopeString(ReadableArray scopes) {
        // Each scope is followed by a space and trim removes the last one, so [email, profile]
        // gives oauth2:email profile and an empty array gives oauth2:.
        StringBuilder sb = new StringBuilder("oauth2:");
        for (int i = 0; i < scopes.size(); i++) {
            sb.append(scopes.getString(i)).append(" ");
        }

        return sb.toString().trim();
    }


    public static WritableMap accountToMap(GoogleSignInAccount acct) {
        Uri photoUrl = acct.getPhotoUrl();
        WritableMap user = Arguments.createMap();
        user.putString("id", acct.getId());
        user.putString("name", acct.getDisplayName());
        user.putString("givenName", acct.getGivenName());
        user.putString("familyName", acct.getFamilyName());
        user.putString("email", acct.getEmail());
        // A missing photo URL is sent as null rather than omitted.
        user.putString("photo", photoUrl == null ? null : photoUrl.toString());
        WritableMap params = Arguments.createMap();
        params.putMap("user", user);
        params.putString("idToken", acct.getIdToken());
        params.putString("serverAuthCode", acct.getServerAuthCode());
        WritableArray scopes = Arguments.createArray();
        for (Scope scope : acct.getGrantedScopes()) {
            scopes.pushString(scope.toString());
        }
        params.putArray("scopes", scopes);
        return params;
    }

    public static GoogleSignInOptions buildSignInOptions(
            Scope[] scopes,
            String webClientId,
            boolean offlineAccess,
            boolean forceCodeForRefreshToken,
            String accountName,
            String hostedDomain) {
        // The email scope is always requested in addition to the caller's scopes.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("email"), scopes);
        // An ID token, and with offlineAccess a server auth code, are requested only when a
        // non-empty web client ID is given; offlineAccess alone has no effect.
        if (!(webClientId == null || webClientId.isEmpty())) {
            builder.requestIdToken(webClientId);
            if (offlineAccess) {
                builder.requestServerAuthCode(webClientId, forceCodeForRefreshToken);
            }
        }
        // Null and empty strings are both treated as unset.
        if (!(accountName == null || accountName.isEmpty())) {
            builder.setAccountName(accountName);
        }
        if (!(hostedDomain == null || hostedDomain.isEmpty())) {
            builder.setHostedDomain(hostedDomain);
        }
        return builder.build();
    }

    public static Scope[] toScopes(ReadableArray scopes) {
        int size = scopes.size();
        Scope[] scopeList = new Scope[size];
        // Keeps the input order, one Scope per string.
        for (int i = 0; i < size; i++) {
            String scopeName = scopes.getString(i);
            scopeList[i] = new Scope(scopeName);
        }

        return scopeList;
    }
    public static int getErrorCode(Task<Void> task) {
        // A task without an exception yields null here, which fails the instanceof check and so
        // also takes the fallback.
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            return ((ApiException) exception).getStatusCode();
        }
        // fallback status code for failures that are not an ApiException
        return 8;
    }
}
