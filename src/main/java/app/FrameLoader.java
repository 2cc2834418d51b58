/*
 * The first subscriber starts the loop and the last one leaving stops it. Each step posts
 * nextFrame after the decoder's next delay, advances the decoder, transforms the decoded bitmap to
 * the fixed width and height, and notifies subscribers newest first. The first frame is kept apart
 * as the fallback shown until a frame is decoded, while replaced decoded frames go back to Glide's
 * bitmap pool.
 */
package app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an animation's frames in turn on the main thread, each after the previous frame's delay,
 * and tells its subscribers when a new frame is ready. It runs while anyone is subscribed.
 */
class FrameLoader {
    interface FrameCallback {
        void onFrameReady();
    }

    private final Glide glide;
    private final FrameDecoder decoder;
    private final int width;
    private final int height;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<FrameCallback> callbacks = new ArrayList<>();
    private ImageTransformation<Bitmap> transformation;
    private Bitmap firstFrame;
    private Bitmap current;
    private boolean running;
    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel the pending post.
     */
    private final Runnable nextFrame = this::showNextFrame;

    FrameLoader(Glide glide, FrameDecoder decoder, int width, int height,
                ImageTransformation<Bitmap> transformation, Bitmap firstFrame) {
        this.glide = glide;
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        setFrameTransformation(transformation, firstFrame);
    }

    void setFrameTransformation(ImageTransformation<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = Checks.checkNotNull(transformation);
        this.firstFrame = Checks.checkNotNull(firstFrame);
    }

    void subscribe(FrameCallback callback) {
        // A callback already present fails the argument check instead of being told twice per
        // frame.
        Checks.checkArgument(!callbacks.contains(callback), "Cannot subscribe twice in a row");
        callbacks.add(callback);
        // Only the first subscriber schedules; later ones join the loop already running.
        if (!running) {
            running = true;
            scheduleNext();
        }
    }

    void unsubscribe(FrameCallback callback) {
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            running = false;
            // Cancels the pending frame so nothing is decoded while nobody listens.
            handler.removeCallbacks(nextFrame);
        }
    }

    private void scheduleNext() {
        // Uses uptime, the clock postAtTime expects: a 100ms delay posts the next frame for now
        // plus 100.
        handler.postAtTime(nextFrame, SystemClock.uptimeMillis() + decoder.getNextDelay());
    }

    private void showNextFrame() {
        // Guards against a run that happens after the loop was stopped.
        if (!running) {
            return;
        }
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        Bitmap previous = current;
        // A null decode leaves current null, so getCurrentFrame falls back to the first frame.
        current = frame == null ? null : transformation.transform(frame, width, height);
        // The replaced bitmap goes back to the pool unless it is still the one shown or is the
        // first frame, which stays in use as the fallback.
        if (previous != null && previous != current && previous != firstFrame) {
            glide.getBitmapPool().put(previous);
        }
        // Last subscriber first, as a subscriber may unsubscribe while it is told.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onFrameReady();
        }
        // A callback may have removed the last subscriber and so cleared running; in that case the
        // loop ends here.
        if (running) {
            scheduleNext();
        }
    }

    Bitmap getCurrentFrame() {
        return current != null ? current : firstFrame;
    }

    int getCurrentIndex() {
        // -1 means no decoded frame is shown yet, only the first frame.
        return current != null ? decoder.getCurrentFrameIndex() : -1;
    }

    Bitmap getFirstFrame() {
        return firstFrame;
    }

    int getFrameCount() {
        return decoder.getFrameCount();
    }

    ByteBuffer getBuffer() {
        // A read-only view with its own position, so callers can neither change the bytes nor move
        // the decoder's buffer.
        return decoder.getData().asReadOnlyBuffer();
    }

    int getWidth() {
        return getCurrentFrame().getWidth();
    }

    int getHeight() {
        return getCurrentFrame().getHeight();
    }

    /** Bytes held: the encoded data and the frame shown. */
    int getSize() {
        return decoder.getByteSize() + getCurrentFrame().getAllocationByteCount();
    }

    void clear() {
        callbacks.clear();
        running = false;
        handler.removeCallbacks(nextFrame);
        // As in showNextFrame, the first frame is never put back in the pool.
        if (current != null && current != firstFrame) {
            glide.getBitmapPool().put(current);
        }
        current = null;
        decoder.clear();
    }
}
