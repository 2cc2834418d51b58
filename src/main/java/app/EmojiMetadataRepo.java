/*
 * Builds one EmojiGlyph per metadata entry and writes each glyph's id into a shared char array at
 * index 2 * i.
 */
package app;

import android.graphics.Typeface;

import o.IndexedTable;

/**
 * The emoji font and its metadata list. Glyph i is drawn from the two chars at 2 * i, which hold
 * the glyph's id: a code point that the emoji font maps to that glyph.
 */
public class EmojiMetadataRepo {
    private final Typeface typeface;
    private final IndexedTable metadataList;
    private final char[] emojiCharArray;
    private final EmojiGlyph[] glyphs;

    public EmojiMetadataRepo(Typeface typeface, IndexedTable metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
        int count = metadataList.entriesLength();
        this.emojiCharArray = new char[count * 2];
        this.glyphs = new EmojiGlyph[count];
        for (int i = 0; i < count; i++) {
            glyphs[i] = new EmojiGlyph(this, i);
            // toChars writes two chars for a supplementary code point but only one for a BMP one,
            // which leaves the slot's second char as zero. For example, id 0x1F600 fills two chars
            // and id 0x2764 fills one.
            Character.toChars(glyphs[i].getId(), emojiCharArray, i * 2);
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public char[] getEmojiCharArray() {
        return emojiCharArray;
    }

    public IndexedTable getMetadataList() {
        return metadataList;
    }

    public EmojiGlyph[] getGlyphs() {
        return glyphs;
    }
}
