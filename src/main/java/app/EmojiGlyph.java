/*
 * Represents one emoji glyph by its index into a shared repository. It draws its two chars from
 * the repository's char array using the repository's typeface. It reads id, size and codepoints
 * from a per-thread metadata record that is refilled for this index on every read. It also keeps a
 * small volatile bit field holding a two-bit state from setFlagState and a separate extra flag.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import o.RecordTable;

public class EmojiGlyph {
    /**
     * One metadata object per thread is reused and refilled on every getMetadata call, so a
     * returned object is valid only until the next call on that thread.
     */
    private static final ThreadLocal<RecordTable> metadataCache = new ThreadLocal<>();
    private final EmojiMetadataRepo provider;
    private final int glyphIndex;
    // Bits 0-1 hold the state set by setFlagState, bit 2 the extra flag.
    private volatile int flags = 0;

    EmojiGlyph(EmojiMetadataRepo repo, int index) {
        this.provider = repo;
        this.glyphIndex = index;
    }

    /**
     * Swaps in the emoji typeface only for this one draw and then puts the paint's own typeface
     * back, so the caller's Paint is unchanged afterwards.
     */
    public void drawGlyph(Canvas canvas, float x, float y, Paint paint) {
        Typeface emojiTypeface = this.provider.getTypeface();
        Typeface typeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Each glyph takes two chars in the shared array, so glyph 3 starts at offset 6 and draws
        // chars 6 and 7.
        canvas.drawText(this.provider.getEmojiCharArray(), this.glyphIndex * 2, 2, x, y, paint);
        paint.setTypeface(typeface);
    }

    private RecordTable getMetadata() {
        RecordTable metadata = metadataCache.get();
        if (metadata == null) {
            metadata = new RecordTable();
            metadataCache.set(metadata);
        }
        // Refills the shared record with this glyph's entry. This must happen on every call,
        // because another glyph on the same thread may have filled the record last.
        this.provider.getMetadataList().entries(metadata, this.glyphIndex);
        return metadata;
    }

    public int getId() {
        return getMetadata().id();
    }

    public int getWidth() {
        return getMetadata().width();
    }

    public int getHeight() {
        return getMetadata().height();
    }

    public short getShortValue() {
        return getMetadata().firstShort();
    }

    public int getFlagsMasked() {
        // Keeps only bits 0-1; for example, flags of 6 give 2.
        return this.flags & 3;
    }

    public void setFlagState(boolean exists) {
        // Keeps bit 2 and replaces the state: true gives 2 and false gives 1. For example, flags
        // of 4 become 6 when true is passed.
        int i = this.flags & 4;
        this.flags = exists ? i | 2 : i | 1;
    }

    public void setExtraFlag(boolean enabled) {
        // Reads the state first so that the rewrite keeps bits 0-1 and changes only bit 2.
        int flagsMasked = getFlagsMasked();
        if (enabled) {
            this.flags = flagsMasked | 4;
        } else {
            this.flags = flagsMasked;
        }
    }

    public boolean isExtraFlagSet() {
        return (this.flags & 4) > 0;
    }

    public boolean hasNonEmbedded() {
        return getMetadata().flag();
    }

    public int getCodepoint(int index) {
        return getMetadata().values(index);
    }

    public int getCount() {
        return getMetadata().valuesLength();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        int count = getCount();
        // Each getCodepoint call refills the thread's record, so the count is read once and then
        // one value is fetched per call.
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
