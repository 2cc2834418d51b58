/*
 * Keeps one shared processor that turns emoji sequences in spannable text into glyph spans once
 * emoji metadata has loaded. The loader calls startLoading, then onLoaded or onLoadFailed. Callers
 * register callbacks to learn when processing becomes possible. process and processRange do
 * nothing before then. The state and the callback list are guarded by the instance lock.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces emoji sequences in text with spans that draw their glyphs from the emoji font. State 3
 * until configured, 0 while the metadata loads, 1 once loaded, 2 if loading failed. Callbacks
 * waiting for the load run on the main thread once it is done.
 */
final class SpanTextProcessor {
    /**
     * Created lazily under the class lock by getInstance.
     */
    private static SpanTextProcessor instance;
    private final List<InitCallback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = 3;
    private EmojiMetadataRepo repo;

    static synchronized SpanTextProcessor getInstance() {
        if (instance == null) {
            instance = new SpanTextProcessor();
        }
        return instance;
    }

    static boolean isConfigured() {
        // True from startLoading onwards, whatever the outcome of the load.
        return instance != null && instance.state != 3;
    }

    synchronized int getState() {
        return state;
    }

    synchronized void startLoading() {
        state = 0;
    }

    void onLoaded(EmojiMetadataRepo repo) {
        final List<InitCallback> waiting;
        synchronized (this) {
            this.repo = repo;
            state = 1;
            // The waiting list is copied and cleared inside the lock, then posted outside it.
            // Callbacks therefore never run under the lock, and any callback registered later sees
            // state 1 and is posted directly.
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (final InitCallback callback : waiting) {
            mainHandler.post(callback::onInitialized);
        }
    }

    synchronized void onLoadFailed() {
        state = 2;
        // Waiting callbacks are dropped without being called. Callbacks registered after a failure
        // wait for a later onLoaded.
        callbacks.clear();
    }

    synchronized void registerCallback(InitCallback callback) {
        // Even when loading is done, the callback is posted rather than run, so it always runs
        // later on the main thread.
        if (state == 1) {
            mainHandler.post(callback::onInitialized);
        } else if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    synchronized void unregisterCallback(InitCallback callback) {
        callbacks.remove(callback);
    }

    void process(CharSequence text) {
        // Text that is not Spannable is left as it is, since spans cannot be set on it.
        if (text instanceof Spannable) {
            processRange((Spannable) text, 0, text.length(), Integer.MAX_VALUE, 0);
        }
    }

    /**
     * Sets a glyph span on each emoji sequence that starts in [start, end) and has none yet, at
     * most maxCount of them; the longest matching sequence wins. Strategy 0 is the only one.
     */
    void processRange(Spannable text, int start, int end, int maxCount, int replaceStrategy) {
        if (getState() != 1) {
            return;
        }
        int count = 0;
        int i = Math.max(0, start);
        // end is clamped to the current length on every pass. A match may still run past end to
        // complete its sequence.
        while (i < Math.min(end, text.length()) && count < maxCount) {
            EmojiGlyph match = null;
            int matchLength = 0;
            for (EmojiGlyph glyph : repo.getGlyphs()) {
                int length = matchLength(text, i, glyph);
                // Only a strictly longer match wins, so between two glyphs of equal length the
                // first in the repository's list is kept.
                if (length > matchLength) {
                    match = glyph;
                    matchLength = length;
                }
            }
            if (match == null) {
                // No glyph starts here, so step forward one code point, which is two chars for a
                // surrogate pair.
                i += Character.charCount(Character.codePointAt(text, i));
                continue;
            }
            // A range that already has a glyph span is skipped over but still stepped past, and it
            // does not count toward maxCount.
            if (text.getSpans(i, i + matchLength, GlyphSpan.class).length == 0) {
                // Exclusive on both ends, so text typed at either edge does not join the span.
                text.setSpan(new GlyphSpan(match), i, i + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
            }
            i += matchLength;
        }
    }

    /**
     * Returns the matched length in chars, not code points; a glyph of two supplementary code
     * points matches four chars. A glyph with no code points returns 0 and never matches.
     */
    private static int matchLength(CharSequence text, int at, EmojiGlyph glyph) {
        int position = at;
        for (int k = 0; k < glyph.getCount(); k++) {
            if (position >= text.length() || Character.codePointAt(text, position) != glyph.getCodepoint(k)) {
                return 0;
            }
            position += Character.charCount(glyph.getCodepoint(k));
        }
        return position - at;
    }

    static class InitCallback {
        /**
         * Does nothing by default; subclasses override it to react when loading finishes.
         */
        public void onInitialized() {
        }
    }

    /**
     * Draws one glyph in place of its sequence, as tall as the text and as wide as the glyph's
     * proportions give.
     */
    static final class GlyphSpan extends ReplacementSpan {
        final EmojiGlyph glyph;

        GlyphSpan(EmojiGlyph glyph) {
            this.glyph = glyph;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float height = paint.getTextSize();
            // A text size of 40 with a 136 by 128 glyph gives round(42.5) = 43. A glyph height of
            // zero falls back to a square the size of the text. fm is not changed, so the line
            // keeps the font's height.
            return glyph.getHeight() == 0 ? (int) height : Math.round(height * glyph.getWidth() / glyph.getHeight());
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // Drawn at the span's x position on the line's baseline y.
            glyph.drawGlyph(canvas, x, y, paint);
        }
    }
}
