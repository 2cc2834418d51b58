/*
 * Watches an EditText and sends newly typed text to the shared SpanTextProcessor. Depending on the
 * processor's state, it either processes the changed range at once or registers one reusable,
 * weakly referencing callback. When that callback fires, or when the watcher is re-enabled, the
 * whole text is processed with the selection saved and restored around it.
 */
package app;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class SpanTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final boolean mForce;
    private boolean mEnabled;
    private SpanTextProcessor.InitCallback mWatcher;

    private int mSpanFlagsIn = Integer.MAX_VALUE;
    private int mSpanFlagsOut = 0;

    SpanTextWatcher(EditText editText, boolean forceReset) {
        mEditText = editText;
        mForce = forceReset;
        mEnabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips deletions. Replacing 3 characters with 1 gives before 3 and count 1, so it is
        // ignored; typing one character gives before 0 and count 1, so start to start+1 is
        // processed.
        if (mEditText.isInEditMode() || shouldSkip() || before > count || !(s instanceof Spannable)) {
            return;
        }

        final int stateMask = SpanTextProcessor.getInstance().getState();

        // state 1 processes the changed range now; states 0 and 3 register a callback for later
        switch (stateMask) {
            case 1: {
                final Spannable spannable = (Spannable) s;
                SpanTextProcessor.getInstance().processRange(spannable, start, start + count, mSpanFlagsIn, mSpanFlagsOut);
            }
            break;

            case 0:
            case 3: {
                SpanTextProcessor.getInstance().registerCallback(getWatcher());
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }

    private boolean shouldSkip() {
        // forceReset bypasses the isConfigured check, but disabling always wins.
        return !mEnabled || !mForce && !SpanTextProcessor.isConfigured();
    }

    private SpanTextProcessor.InitCallback getWatcher() {
        // Created once and reused, so repeated registrations pass the same object and setEnabled
        // can unregister it.
        if (mWatcher == null) {
            mWatcher = new WeakEditTextWatcher(mEditText);
        }

        return mWatcher;
    }

    static class WeakEditTextWatcher extends SpanTextProcessor.InitCallback {
        private final Reference<EditText> mEditTextRef;

        WeakEditTextWatcher(EditText editText) {
            // Held weakly so the callback left with the processor does not keep the view alive; a
            // cleared reference reaches restoreSelection as null and is ignored.
            mEditTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            restoreSelection(mEditTextRef.get(), 1);
        }
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        if (mEnabled == enabled) {
            return;
        }
        // Drops any pending callback whenever the flag changes.
        if (mWatcher != null) {
            SpanTextProcessor.getInstance().unregisterCallback(mWatcher);
        }
        mEnabled = enabled;
        if (enabled) {
            final EditText editText = mEditText;
            final int mode = SpanTextProcessor.getInstance().getState();
            // Processes the whole text on re-enable, which covers edits skipped while disabled.
            restoreSelection(editText, mode);
        }
    }

    static void restoreSelection(EditText editText, int mode) {
        if (mode != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        final Editable editable = editText.getEditableText();
        // The selection is read before processing and reapplied after it, so its offsets are kept.
        final int start = Selection.getSelectionStart(editable);
        final int end = Selection.getSelectionEnd(editable);
        SpanTextProcessor.getInstance().process(editable);
        SelectionUtils.setSelection(editable, start, end);
    }
}
