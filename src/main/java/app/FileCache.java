/*
 * Wraps a CacheStorage and mirrors in a synchronized set which resource ids it holds. hasCachedKey
 * answers from that set alone, while containsKey, checkKey and getResource ask the storage and
 * update the set through remember. insert writes through the storage's writer, commits, records
 * the id, and calls cleanUp on the writer on every path. Removal and clearing drop ids before
 * touching the disk and only log disk failures.
 */
package app;

import com.facebook.common.logging.FLog;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import o.CacheStorage;
import o.DynamicDiskStorage;

/**
 * The disk cache of images: each key's bytes in one file of a versioned storage directory, which is
 * made again if it is wiped. Keeps in memory the ids it has seen stored.
 */
public class FileCache implements ResourceDiskCache {
  private static final int VERSION = 1;

  private final CacheStorage storage;
  private final Set<String> knownIds = Collections.synchronizedSet(new HashSet<>());

  FileCache(CacheStorage storage) {
    this.storage = storage;
  }

  @Override
  public boolean containsKey(DiskCacheKey key) {
    // A remembered id answers true without asking the storage, so a file removed outside the cache
    // still reads as present until a storage lookup says otherwise.
    if (hasCachedKey(key)) {
      return true;
    }
    try {
      return remember(key, storage.hasResource(key.getResourceId(), key));
    } catch (IOException e) {
      return false;
    }
  }

  @Override
  public boolean hasCachedKey(DiskCacheKey key) {
    return knownIds.contains(key.getResourceId());
  }

  @Override
  public void removeKey(DiskCacheKey key) {
    // The id leaves the set first, so even if deleting the file fails the cache stops claiming the
    // key.
    knownIds.remove(key.getResourceId());
    try {
      storage.removeResource(key.getResourceId());
    } catch (IOException e) {
      FLog.w(FileCache.class, "removeKey", e);
    }
  }

  @Override
  public boolean checkKey(DiskCacheKey key) {
    try {
      return remember(key, storage.refreshResource(key.getResourceId(), key));
    } catch (IOException e) {
      return false;
    }
  }

  @Override
  public void clearAll() {
    knownIds.clear();
    try {
      storage.clearAll();
    } catch (IOException e) {
      FLog.w(FileCache.class, "clearAll", e);
    }
  }

  @Override
  public long getSize() {
    long size = 0;
    try {
      // A storage error is logged, and whatever was summed before it is returned.
      for (CacheStorage.Entry entry : storage.getEntries()) {
        size += entry.getSize();
      }
    } catch (IOException e) {
      FLog.w(FileCache.class, "getSize", e);
    }
    return size;
  }

  @Override
  public CachedResource insert(DiskCacheKey key, ResourceWriter writer) throws IOException {
    CacheStorage.ResourceWriter out = storage.write(key.getResourceId(), key);
    try {
      out.writeData(writer, key);
      CachedResource resource = out.commit(key);
      // The id is remembered only after commit returns; an exception from writing or committing
      // skips this line.
      knownIds.add(key.getResourceId());
      return resource;
    } finally {
      // Runs whether commit succeeded or threw, so cleanUp is reached on every path.
      out.cleanUp();
    }
  }

  @Override
  public CachedResource getResource(DiskCacheKey key) {
    try {
      CachedResource resource = storage.getResource(key.getResourceId(), key);
      // A null resource removes the id, keeping the set in step with what the storage reported.
      remember(key, resource != null);
      return resource;
    } catch (IOException e) {
      return null;
    }
  }

  /** Drops the temporary and foreign files that the storage holds. */
  @Override
  public void trimToMinimum() {
    storage.purgeUnexpectedResources();
  }

  @Override
  public void trimToNothing() {
    clearAll();
  }

  private boolean remember(DiskCacheKey key, boolean stored) {
    if (stored) {
      knownIds.add(key.getResourceId());
    } else {
      knownIds.remove(key.getResourceId());
    }
    return stored;
  }

  /** Builds a cache kept in one directory. */
  public static final class Builder {
    private File directory;

    public Builder directory(File directory) {
      this.directory = directory;
      return this;
    }

    public FileCache build() {
      File dir = directory;
      // The storage folder takes the directory's name inside its parent; storage errors are logged
      // with their category appended to the message.
      return new FileCache(new DynamicDiskStorage(VERSION, dir::getParentFile, dir.getName(),
          (category, source, message, error) -> FLog.w(source, message + " (" + category + ")", error)));
    }
  }
}
