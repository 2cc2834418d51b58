package app;

import com.facebook.binaryresource.BinaryResource;

/** The bytes that the disk cache hands out for a key. */
public interface CachedResource extends BinaryResource {
}
