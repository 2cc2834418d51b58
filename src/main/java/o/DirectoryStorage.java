/*
 * Every call goes to one Fresco DefaultDiskStorage made in the constructor. Results come back
 * wrapped in this package's types: CachedResource.of for resources, StoredEntry for entries and an
 * anonymous ResourceWriter for inserts. Errors are reported through the given CacheErrorReporter.
 */
package o;

import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.cache.disk.DiskStorage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Cache storage in one directory, one file a resource, under a subdirectory for the app version;
 * the files are kept by Fresco's disk storage.
 */
public class DirectoryStorage implements CacheStorage {
  private final DefaultDiskStorage storage;

  public DirectoryStorage(File rootDirectory, int version, CacheErrorReporter errorReporter) {
    // Fresco's error categories map to CacheErrorReporter's by constant name. valueOf throws
    // IllegalArgumentException for a name it lacks.
    this.storage = new DefaultDiskStorage(rootDirectory, version, (category, source, message, error) ->
        errorReporter.reportError(CacheErrorReporter.ErrorCategory.valueOf(category.name()), source, message, error));
  }

  @Override
  public boolean isExternal() {
    return storage.isExternal();
  }

  @Override
  public CachedResource getResource(String resourceId, Object debugInfo) {
    return CachedResource.of(storage.getResource(resourceId, debugInfo));
  }

  @Override
  public boolean hasResource(String resourceId, Object debugInfo) {
    return storage.contains(resourceId, debugInfo);
  }

  @Override
  public boolean refreshResource(String resourceId, Object debugInfo) {
    return storage.touch(resourceId, debugInfo);
  }

  @Override
  public void purgeUnexpectedResources() {
    storage.purgeUnexpectedResources();
  }

  @Override
  public ResourceWriter write(String resourceId, Object debugInfo) throws IOException {
    // The writer only forwards to this inserter: first writeData, then commit to get the stored
    // resource, or cleanUp to drop an unfinished write.
    DiskStorage.Inserter inserter = storage.insert(resourceId, debugInfo);
    return new ResourceWriter() {
      @Override
      public void writeData(app.ResourceWriter callback, Object info) throws IOException {
        inserter.writeData(callback, info);
      }

      @Override
      public CachedResource commit(Object info) throws IOException {
        return CachedResource.of(inserter.commit(info));
      }

      @Override
      public boolean cleanUp() {
        return inserter.cleanUp();
      }
    };
  }

  @Override
  public Collection<Entry> getEntries() {
    // Fresco's getEntries throws IOException, which this method's signature does not declare, so
    // it is rethrown unchecked. A failure part-way returns no list.
    Collection<Entry> entries = new ArrayList<>();
    try {
      for (DiskStorage.Entry entry : storage.getEntries()) {
        entries.add(new StoredEntry(entry));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return entries;
  }

  @Override
  public long removeEntry(Entry entry) {
    // A StoredEntry is removed through the Fresco entry it wraps, and any other Entry by its id.
    // The count Fresco returns is passed back as is.
    return entry instanceof StoredEntry
        ? storage.remove(((StoredEntry) entry).entry) : storage.remove(entry.getId());
  }

  @Override
  public long removeResource(String resourceId) {
    return storage.remove(resourceId);
  }

  @Override
  public void clearAll() {
    storage.clearAll();
  }

  /**
   * Keeps the Fresco entry so that removeEntry can hand it back unchanged.
   */
  private static final class StoredEntry implements Entry {
    final DiskStorage.Entry entry;

    StoredEntry(DiskStorage.Entry entry) {
      this.entry = entry;
    }

    @Override
    public String getId() {
      return entry.getId();
    }

    @Override
    public long getTimestamp() {
      return entry.getTimestamp();
    }

    @Override
    public long getSize() {
      return entry.getSize();
    }

    @Override
    public CachedResource getResource() {
      return CachedResource.of(entry.getResource());
    }
  }
}
