/*
 * Encodes a Bitmap resource as bytes by compressing it into an in-memory buffer and wrapping the
 * result in EmojiCompatConfigurationView. By default it uses JPEG at full quality.
 */
package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor implements drawHorizontalDivider<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    /**
     * Passed straight to Bitmap.compress, where 0 to 100 is the accepted range; lossless formats
     * ignore it.
     */
    private final int quality;

    public BitmapCompressor() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressor(Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }

    @Override // o.drawHorizontalDivider
    public createLayout<byte[]> read(createLayout<Bitmap> resource, setFontVariationSettings settings) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // The source resource is recycled once it has been compressed, so callers must not use it
        // afterwards.
        resource.recycle();
        return new EmojiCompatConfigurationView(byteArrayOutputStream.toByteArray());
    }
}
