/*
 * Takes the BitmapProvider that supplies the bitmaps and buffers for decoding, and otherwise
 * behaves as StandardGifDecoder.
 */
package app;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/** Decodes an animated GIF's frames one after another (Glide's GIF decoder). */
public class FrameDecoder extends StandardGifDecoder {
    public FrameDecoder(GifDecoder.BitmapProvider provider) {
        super(provider);
    }
}
