/*
 * Declares a disk cache of resources keyed by DiskCacheKey, covering lookup, insertion through a
 * writer, removal, full clearing and size, with trimming inherited from DiskTrimmable.
 */
package app;

import com.facebook.common.disk.DiskTrimmable;

import java.io.IOException;

public interface ResourceDiskCache extends DiskTrimmable {
  boolean containsKey(DiskCacheKey key);
  
  boolean hasCachedKey(DiskCacheKey key);
  
  void removeKey(DiskCacheKey key);
  
  boolean checkKey(DiskCacheKey key);
  
  void clearAll();
  
  long getSize();
  
  /**
   * Insertion can fail with IOException while the writer's data is being stored.
   */
  CachedResource insert(DiskCacheKey key, ResourceWriter writer) throws IOException;
  
  CachedResource getResource(DiskCacheKey key);
}
