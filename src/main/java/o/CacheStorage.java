/*
 * A disk storage contract for cached resources keyed by string id. Reads go through getResource
 * and hasResource, and refreshResource marks a stored resource as used. A write opens a
 * ResourceWriter, writes the data and then either commits it or calls cleanUp. getEntries lists
 * what is stored, and the remove methods return a long.
 */
package o;

import com.facebook.common.file.FileUtils;
import java.io.IOException;
import java.util.Collection;

/** Keeps cache resources by id on disk: look up, touch, write, list, remove. */
public interface CacheStorage {
  boolean isExternal();

  CachedResource getResource(String resourceId, Object debugInfo) throws FileUtils.CreateDirectoryException;

  boolean hasResource(String resourceId, Object debugInfo) throws FileUtils.CreateDirectoryException;

  /** Marks the resource as just used; false when it is not stored. */
  boolean refreshResource(String resourceId, Object debugInfo) throws FileUtils.CreateDirectoryException;

  void purgeUnexpectedResources();

  ResourceWriter write(String resourceId, Object debugInfo) throws IOException;

  Collection<Entry> getEntries() throws FileUtils.CreateDirectoryException;

  long removeEntry(Entry entry) throws FileUtils.CreateDirectoryException;

  long removeResource(String resourceId) throws FileUtils.CreateDirectoryException;

  void clearAll() throws FileUtils.CreateDirectoryException;

  /** A stored resource with its id, last use and size. */
  interface Entry {
    String getId();

    long getTimestamp();

    long getSize();

    CachedResource getResource();
  }

  /** Writes one resource to a temporary file; commit makes it visible under its id. */
  interface ResourceWriter {
    void writeData(app.ResourceWriter callback, Object debugInfo) throws IOException;

    CachedResource commit(Object debugInfo) throws IOException;

    boolean cleanUp();
  }
}
