package o;

/** How an image is decoded and shown. */
public final class ImageOptions {
}
