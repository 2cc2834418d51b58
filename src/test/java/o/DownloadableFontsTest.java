package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DownloadableFontsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FontRequest missing = new FontRequest("no.such.fonts", "no.such.fonts", "Roboto", Collections.emptyList());
    private final List<Integer> failures = new ArrayList<>();
    private final apply.read callback = new apply.read() {
        @Override
        public void getNavigationMode(int reason) {
            failures.add(reason);
        }
    };

    @Test
    public void aRequestToAMissingProviderFailsThroughTheCallback() {
        assertNull(apply.requestFonts(context, Collections.singletonList(missing), 0, true, 500, null, callback));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(-1), failures);
    }

    @Test(expected = IllegalArgumentException.class)
    public void blockingFetchesTakeNoFallbacks() {
        apply.requestFonts(context, Arrays.asList(missing, missing), 0, true, 500, null, callback);
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void fetchingFromAMissingProviderThrows() throws Exception {
        apply.fetchFont(context, null, missing);
    }
}
