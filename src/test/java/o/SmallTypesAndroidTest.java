/*
 * Covers small Android-facing types under Robolectric: a locale publisher fed by the
 * locale-changed broadcast, a parcelable PendingIntent holder, the result-receiver binder pair, a
 * per-key press tracker and a glyph path cache. Each test builds its object directly and drives it
 * through the platform calls it listens to. Where delivery is queued, the test idles the main
 * looper before it checks anything.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesAndroidTest {
    @Test
    public void localeIsRepublishedOnChangeAndReplayedToLateObservers() {
        // Changing the JVM default locale would leak into later tests, so the saved one is
        // restored in finally.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            LiveDataLifecycleBoundObserver publisher = new LiveDataLifecycleBoundObserver(RuntimeEnvironment.getApplication());
            List<Locale> seen = new ArrayList<>();
            // The observer attaches before any change, so its first entry must be the locale
            // current at that moment, replayed to it on subscription.
            publisher.getLocale().asInterface(seen::add);
            Locale.setDefault(Locale.FRANCE);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            // The broadcast is delivered on the main looper, so the list only holds the second
            // locale after the looper is idled.
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(Locale.US, Locale.FRANCE), seen);
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void pendingIntentHolderSurvivesAParcel() {
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        Parcel parcel = Parcel.obtain();
        PendingIntentHolder.fromPendingIntent(intent, false).writeToParcel(parcel, 0);
        // Rewinds to where writing began; without it, createFromParcel would start reading after
        // the written data.
        parcel.setDataPosition(0);
        PendingIntentHolder back = PendingIntentHolder.CREATOR.createFromParcel(parcel);
        assertEquals(intent, back.getPendingIntent());
        // The false passed to fromPendingIntent must come back from isRemovable after the round
        // trip.
        assertFalse(back.isRemovable());
    }

    @Test
    public void resultReceiverStubAnswersThroughItsBinder() throws Exception {
        List<Object> got = new ArrayList<>();
        ParcelableVolumeInfo.Stub stub = new ParcelableVolumeInfo.Stub() {
            @Override
            public void sendResult(int code, Bundle data) {
                got.add(code);
                got.add(data == null ? "none" : data.getString("k"));
            }
        };
        assertEquals("android.support.v4.os.IResultReceiver", ParcelableVolumeInfo.DESCRIPTOR);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // For the Stub's own binder, asInterface finds the local object, so this call reaches
        // sendResult directly, without parcelling.
        ParcelableVolumeInfo.Stub.asInterface(stub.asBinder()).sendResult(3, bundle);
        assertEquals(List.of(3, "v"), got);
        // A binder that is not the Stub gets a Proxy, which parcels the call to onTransact.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Handing the parcels to the stub's transact makes the stub decode what the proxy
                // wrote, just as the receiving side of a real transaction would.
                return stub.transact(code, data, reply, flags);
            }
        };
        ParcelableVolumeInfo proxy = ParcelableVolumeInfo.Stub.asInterface(remote);
        assertTrue(proxy instanceof ParcelableVolumeInfo.Stub.Proxy);
        proxy.sendResult(5, bundle);
        assertEquals(List.of(3, "v", 5, "v"), got);
        // A null bundle must arrive as null, which the override records as none.
        proxy.sendResult(6, null);
        assertEquals(List.of(3, "v", 5, "v", 6, "none"), got);
    }

    @Test
    public void keyPressesReportFirstDownAndLongPressOnRelease() {
        KeyPressTracker tracker = new KeyPressTracker();
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0);
        assertTrue(tracker.onKeyEvent(1, down).isFirstDown);
        // The same key with FLAG_LONG_PRESS is a repeat rather than a first down, and it marks the
        // current press as long.
        assertFalse(tracker.onKeyEvent(1, KeyEvent.changeFlags(down, KeyEvent.FLAG_LONG_PRESS)).isFirstDown);
        KeyPressTracker.KeyResult up = tracker.onKeyEvent(1, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0));
        assertTrue(up.isUp);
        assertTrue(up.wasLongPressed);
        // After the up the tracker starts over, so the next down of the key counts as first again.
        assertTrue(tracker.onKeyEvent(1, down).isFirstDown);
    }

    @Test
    public void glyphPathsAreCachedAndHandedOutAsCopies() {
        List<String> drawn = new ArrayList<>();
        Paint paint = new Paint() {
            @Override
            public void getTextPath(String text, int start, int end, float x, float y, Path path) {
                drawn.add(text.substring(start, end));
                // Each path is made as wide as the code of the first character drawn, so a path's
                // width shows which text produced it.
                path.addRect(0, 0, text.charAt(start), 1, Path.Direction.CW);
            }
        };
        GlyphPathCache cache = new GlyphPathCache(paint);
        Path first = cache.getOrCreateAndCache('a', "ab");
        first.addRect(0, 0, 500, 500, Path.Direction.CW);
        // 'a' is already cached, so nothing is drawn for "W". The path returned is a new copy,
        // untouched by the 500 by 500 rectangle added to first.
        Path second = cache.getOrCreateAndCache('a', "W");
        // A character not yet in the cache has its path drawn from the given text, which is why
        // "W" is the second entry in drawn.
        cache.getOrCreateAndCache('\u4e00', "W");
        assertNotSame(first, second);
        assertEquals(List.of("a", "W"), drawn);
        RectF bounds = new RectF();
        second.computeBounds(bounds, true);
        // The width is 97, the code of 'a', which shows that the copy reflects only the cached
        // path.
        assertEquals('a', bounds.width(), 0f);
    }
}
