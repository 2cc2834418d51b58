/*
 * Wraps a key string, and two keys are equal exactly when their strings are. getResourceId hashes
 * the UTF-8 bytes on each call, so equal keys always give the same file id. A null key makes
 * hashCode and getResourceId throw.
 */
package app;

import com.facebook.common.util.SecureHashUtil;
import java.nio.charset.StandardCharsets;

/** A disk-cache key: the resource's address, stored under a hash of it. */
public final class DiskCacheKey {
  private final String key;

  public DiskCacheKey(String key) {
    this.key = key;
  }

  /** The id of the resource's file: the SHA-1 of the key, in file-name-safe base64. */
  public String getResourceId() {
    return SecureHashUtil.makeSHA1HashBase64(key.getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DiskCacheKey && ((DiskCacheKey) other).key.equals(key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
