/*
 * Decodes a two-frame GIF built in memory with FrameDecoder, wraps it in AnimatedFrameDrawable and
 * drives playback with Robolectric's main-looper clock. The test sets a Drawable.Callback,
 * registers an end listener and a loop count before start. It then checks the frame index part-way
 * through, a single end event, the stopped state, and that recycling makes a later start fail.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimatedFrameDrawableTest {
  private static final int[] FRAME = {
      0x21, 0xF9, 0x04, 0x00, 0x0A, 0x00, 0x00, 0x00, // 100 ms delay
      0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0x02, 0x02, 0x44, 0x01, 0x00};

  /** A 1x1 GIF of two frames, each shown for 100 ms. */
  private static byte[] twoFrameGif() {
    int[] head = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0x80, 0, 0, 0, 0, 0, 255, 255, 255};
    // The array holds the header, two copies of FRAME and one closing byte: 19 + 2 × 23 + 1 = 66,
    // so n ends on the last index.
    byte[] out = new byte[head.length + 2 * FRAME.length + 1];
    int n = 0;
    for (int b : head) out[n++] = (byte) b;
    for (int i = 0; i < 2; i++) for (int b : FRAME) out[n++] = (byte) b;
    out[n] = 0x3B;
    return out;
  }

  @Test
  public void playsFramesAndEndsAfterTheLoopLimit() {
    Context context = RuntimeEnvironment.getApplication();
    // GifBitmapProvider takes its bitmaps from Glide's pool, so Glide is set up for the
    // Robolectric application first.
    FrameDecoder decoder = new FrameDecoder(new GifBitmapProvider(Glide.get(context).getBitmapPool()));
    decoder.read(twoFrameGif());
    Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // The transformation returns each frame unchanged, and the 1, 1 size matches the 1x1 GIF.
    AnimatedFrameDrawable drawable =
        new AnimatedFrameDrawable(context, decoder, (frame, w, h) -> frame, 1, 1, first);
    // Drawables hold their callback weakly: the test keeps it.
    Drawable.Callback host = new Drawable.Callback() {
      @Override public void invalidateDrawable(Drawable who) {}
      @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
      @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
    };
    drawable.setCallback(host);
    int[] ended = {0};
    drawable.registerAnimationCallback(new AnimationCallbackHost.AnimationCallback() {
      @Override public void onAnimationEnd(Drawable d) { ended[0]++; }
    });
    drawable.setLoopCount(2);
    assertEquals(2, drawable.getFrameCount());
    drawable.start();
    assertTrue(drawable.isRunning());
    // 150 ms is past the first 100 ms delay but not the second, so playback sits on frame 1 and no
    // loop has finished yet.
    ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
    assertEquals(1, drawable.getFrameIndex());
    assertEquals(0, ended[0]);
    // Two loops of two 100 ms frames take 400 ms, well inside this idle. A counter of exactly 1
    // shows the end is reported only once.
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(1, ended[0]);
    assertFalse(drawable.isRunning());
    // Ending playback leaves the host callback in place.
    assertSame(host, drawable.getCallback());

    drawable.recycle();
    // Once recycled, start rejects the call with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, drawable::start);
  }
}
