/*
 * Checks that a text watcher on an EditText leaves typed text alone while the span processor has
 * no metadata, and processes it once loading finishes. It also checks that the watcher adds no
 * spans once disabled. glyphSpans counts GlyphSpan objects over the whole text, so each assert
 * reads how many sequences were replaced.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SpanTextWatcherTest {
    private static final String EMOJI = "\uD83D\uDE00\uFE0F";

    private static int glyphSpans(EditText editText) {
        Editable text = editText.getText();
        return text.getSpans(0, text.length(), SpanTextProcessor.GlyphSpan.class).length;
    }

    @Test
    public void replacesTypedEmojiOnceTheMetadataHasLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        SpanTextWatcher unforced = new SpanTextWatcher(editText, false);
        editText.addTextChangedListener(unforced);
        SpanTextProcessor processor = SpanTextProcessor.getInstance();
        // Not configured: the text is left alone.
        editText.append(EMOJI);
        assertEquals(0, glyphSpans(editText));

        processor.startLoading();
        editText.setSelection(1);
        editText.append(" a" + EMOJI);
        // The metadata arrives only after text was typed during loading. Both sequences are
        // therefore handled by a pass posted to the main looper, which the next line runs.
        processor.onLoaded(new EmojiMetadataRepo(Typeface.DEFAULT, EmojiGlyphTest.metadata()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The deferred pass processes the whole text and keeps the selection.
        assertEquals(2, glyphSpans(editText));
        assertEquals(1, editText.getSelectionStart());

        // Once loaded, new text is replaced as it is typed, so the count rises to 3 without idling
        // and stays there after setEnabled(false).
        editText.append(EMOJI);
        assertEquals(3, glyphSpans(editText));
        unforced.setEnabled(false);
        editText.append(EMOJI);
        assertEquals(3, glyphSpans(editText));
    }
}
