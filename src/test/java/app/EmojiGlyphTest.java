/*
 * Lays out a little-endian metadata buffer by hand holding one glyph, wraps it as an IndexedTable
 * and reads it through EmojiMetadataRepo. The tests then check the glyph's id, size, code points
 * and char array, and that drawing it leaves the caller's paint as it was. They also check that
 * two flag setters change separate bits of the masked flags.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o.IndexedTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiGlyphTest {
    /**
     * A metadata list (key 7) holding one glyph: id 0xF0001, emoji style, added in 3, 40 x 36,
     * code points 1F600 FE0F.
     */
    static IndexedTable metadata() {
        // Every offset and value below is written in little-endian order, so the byte order set
        // here must stay as it is for fromBuffer to read them.
        ByteBuffer b = ByteBuffer.allocate(88).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 16);
        // list vtable at 8, table at 16: key at +4, vector offset at +8
        b.putShort(8, (short) 8).putShort(10, (short) 12).putShort(12, (short) 4).putShort(14, (short) 8);
        b.putInt(16, 8).putInt(20, 7).putInt(24, 4);
        b.putInt(28, 1).putInt(32, 56 - 32);
        // glyph vtable at 36, table at 56
        short[] vtable = {18, 32, 4, 8, 10, 0, 12, 14, 16};
        for (int i = 0; i < vtable.length; i++) {
            b.putShort(36 + 2 * i, vtable[i]);
        }
        b.putInt(56, 20).putInt(60, 0xF0001).put(64, (byte) 1).putShort(66, (short) 3).putShort(68, (short) 40).putShort(70, (short) 36).putInt(72, 4);
        b.putInt(76, 2).putInt(80, 0x1F600).putInt(84, 0xFE0F);
        return IndexedTable.fromBuffer(b);
    }

    @Test
    public void readsGlyphMetadataAndDrawsFromTheEmojiFont() {
        IndexedTable list = metadata();
        // key() reads back the 7 stored in the list table.
        assertEquals(7, list.key());
        EmojiMetadataRepo repo = new EmojiMetadataRepo(Typeface.DEFAULT, list);
        // The list holds exactly one glyph, so index 0 is the only valid one.
        EmojiGlyph glyph = repo.getGlyphs()[0];
        assertEquals(0xF0001, glyph.getId());
        assertEquals(40, glyph.getWidth());
        assertEquals(36, glyph.getHeight());
        assertEquals(3, glyph.getShortValue());
        assertTrue(glyph.hasNonEmbedded());
        // getCount gives the number of code points, 2, and getCodepoint indexes them from 0, so
        // index 1 is the second one, 0xFE0F.
        assertEquals(2, glyph.getCount());
        assertEquals(0xFE0F, glyph.getCodepoint(1));
        // 0xF0001 is above 0xFFFF, so Character.toChars gives a surrogate pair of two chars, and
        // the repo's char array must hold exactly that pair.
        assertArrayEquals(Character.toChars(0xF0001), repo.getEmojiCharArray());

        Paint paint = new Paint();
        paint.setTypeface(Typeface.SERIF);
        // The paint's typeface is SERIF both before and after drawGlyph, so drawing leaves the
        // caller's typeface as it found it.
        glyph.drawGlyph(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), 0, 0, paint);
        assertEquals(Typeface.SERIF, paint.getTypeface());
    }

    @Test
    public void keepsTheStateAndExtraFlagApart() {
        EmojiGlyph glyph = new EmojiMetadataRepo(Typeface.DEFAULT, metadata()).getGlyphs()[0];
        // A fresh glyph has neither bit set.
        assertEquals(0, glyph.getFlagsMasked());
        glyph.setExtraFlag(true);
        glyph.setFlagState(false);
        // With the extra flag on and the state off, the masked value is 1; with them the other way
        // round it is 2, so each setter touches only its own bit.
        assertEquals(1, glyph.getFlagsMasked());
        assertTrue(glyph.isExtraFlagSet());
        glyph.setFlagState(true);
        glyph.setExtraFlag(false);
        assertEquals(2, glyph.getFlagsMasked());
        assertFalse(glyph.isExtraFlagSet());
    }
}
