/*
 * Exercises FontRequests against content providers resolved through the Robolectric package
 * manager. A request naming an unknown provider either fails through the callback or throws
 * NameNotFoundException, and a blocking request carrying more than one FontRequest is rejected. A
 * provider installed with a matching signature yields the fonts its cursor lists. FontProvider
 * answers every query with one row, and the last test registers it both as an installed package
 * and as a Robolectric provider, so that both the lookup and the query succeed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DownloadableFontsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The authority and package name match no installed package, so every lookup made with this
     * request fails.
     */
    private final FontRequest missing = new FontRequest("no.such.fonts", "no.such.fonts", "Roboto", Collections.emptyList());
    /**
     * Collects each reason passed to onFontRetrievalFailed, in call order.
     */
    private final List<Integer> failures = new ArrayList<>();
    private final FontRequests.Callback callback = new FontRequests.Callback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            failures.add(reason);
        }
    };

    @Test
    public void aRequestToAMissingProviderFailsThroughTheCallback() {
        // The call itself returns null and the failure is reported later. The main looper must
        // therefore be idled before failures is checked.
        assertNull(FontRequests.requestFonts(context, Collections.singletonList(missing), 0, true, 500, null, callback));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(-1), failures);
    }

    @Test(expected = IllegalArgumentException.class)
    public void blockingFetchesTakeNoFallbacks() {
        // Same arguments as the first test but with two requests in the list, which is expected to
        // throw IllegalArgumentException.
        FontRequests.requestFonts(context, Arrays.asList(missing, missing), 0, true, 500, null, callback);
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void fetchingFromAMissingProviderThrows() throws Exception {
        FontRequests.fetchFont(context, null, missing);
    }

    /** A font provider listing one bold italic font. */
    public static class FontProvider extends android.content.ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The single row gives file id 3, weight 700, italic flag 1 and result code 0, which
            // the last test expects to see in the returned FontInfo.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "font_weight", "font_italic", "result_code"});
            cursor.addRow(new Object[]{3, 700, 1, 0});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fetchesTheFontsASignedProviderLists() throws Exception {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts.test";
        provider.packageName = "fonts.test";
        provider.name = FontProvider.class.getName();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "fonts.test";
        // These signature bytes equal the one certificate the request below lists, so the
        // installed provider matches what the request asks for.
        pkg.signatures = new Signature[]{new Signature(new byte[]{1, 2})};
        pkg.providers = new ProviderInfo[]{provider};
        Shadows.shadowOf(context.getPackageManager()).installPackage(pkg);
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        // The fourth argument is a list of certificate sets, here one set holding the same two
        // bytes as the package signature.
        FontRequest request = new FontRequest("fonts.test", "fonts.test", "name=Sans", Collections.singletonList(Collections.singletonList(new byte[]{1, 2})));
        FontRequests.FontFamilyResult result = FontRequests.fetchFont(context, null, request);
        assertEquals(0, result.getStatusCode());
        FontRequests.FontInfo font = result.getFonts()[0];
        // The URI is the provider authority with the row's _id, 3, appended as the path.
        assertEquals(Uri.parse("content://fonts.test/3"), font.getUri());
        assertEquals(700, font.getWeight());
        assertTrue(font.isItalic());
    }
}
