package app;

import com.facebook.cache.common.WriterCallback;

/** Writes a resource's bytes into the stream that the disk cache opens for it. */
public interface ResourceWriter extends WriterCallback {
}
