/*
 * Wraps a directory-backed cache storage that is built lazily and rebuilt when its directory
 * disappears. Every storage call goes through getDelegate. Under the object lock it checks the
 * cached state, deletes any old directory, creates the root directory under the supplied base
 * directory and resource name, and swaps in a fresh DirectoryStorage. The directory and storage
 * are replaced together as one immutable CachedState through a volatile field, so readers never
 * see a directory paired with the wrong storage.
 */
package o;

import com.facebook.common.file.FileTree;
import com.facebook.common.file.FileUtils;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public class DynamicDiskStorage implements CacheStorage {
  private static final Class<?> TAG = DynamicDiskStorage.class;

  private final int appVersion;
  private final CacheErrorReporter errorHandler;
  private final Supplier<File> cacheDirSupplier;
  private final String resourceName;

  // Cached data.
  volatile CachedState state;

  public DynamicDiskStorage(
      int appVersion,
      Supplier<File> cacheDirSupplier,
      String resourceName,
      CacheErrorReporter errorHandler) {
    this.appVersion = appVersion;
    this.errorHandler = errorHandler;
    this.cacheDirSupplier = cacheDirSupplier;
    this.resourceName = resourceName;
    // Starts empty so that the first call triggers a build.
    this.state = new CachedState(null, null);
  }

  @Override
  public boolean isExternal() {
    // An I/O failure while building the storage is answered as not external instead of being
    // thrown.
    try {
      return this.getDelegate().isExternal();
    } catch (IOException ioe) {
      return false;
    }
  }

  @Override
  public CachedResource getResource(
          String s,
          Object o) throws FileUtils.CreateDirectoryException {
    return this.getDelegate().getResource(s, o);
  }

  @Override
  public boolean hasResource(
          String s,
          Object o)
          throws FileUtils.CreateDirectoryException {
    return this.getDelegate().hasResource(s, o);
  }

  @Override
  public boolean refreshResource(
          String s,
          Object o)
          throws FileUtils.CreateDirectoryException {
    return this.getDelegate().refreshResource(s, o);
  }

  @Override
  public void purgeUnexpectedResources() {
    // Failures here are logged and swallowed, so callers never see them.
    try {
      this.getDelegate().purgeUnexpectedResources();
    } catch (IOException ioe) {
      FLog.e(TAG, "purgeUnexpectedResources", ioe);
    }
  }

  @Override
  public CacheStorage.ResourceWriter write(String s, Object o) throws IOException {
    return this.getDelegate().write(s, o);
  }

  @Override
  public Collection<CacheStorage.Entry> getEntries() throws FileUtils.CreateDirectoryException {
    return this.getDelegate().getEntries();
  }

  @Override
  public long removeEntry(CacheStorage.Entry el) throws FileUtils.CreateDirectoryException {
    return this.getDelegate().removeEntry(el);
  }

  @Override
  public long removeResource(String s) throws FileUtils.CreateDirectoryException {
    return this.getDelegate().removeResource(s);
  }

  @Override
  public void clearAll() throws FileUtils.CreateDirectoryException {
    this.getDelegate().clearAll();
  }

  // Recreates the underlying storage when it is missing or its directory is gone.
  CacheStorage getDelegate() throws FileUtils.CreateDirectoryException {
    synchronized (this) {
      // Holding the lock across the check, the delete and the rebuild keeps two threads from
      // building two storages for the same directory.
      if (this.needsRebuild()) {
        this.deleteOldCache();
        this.rebuildCache();
      }
      // checkNotNull holds because rebuildCache either sets a non-null storage or throws.
      return Preconditions.checkNotNull(this.state.cache);
    }
  }

  private boolean needsRebuild() {
    CachedState currentState = this.state;
    return currentState.cache == null
        || currentState.directory == null
        || !currentState.directory.exists();
  }

  void deleteOldCache() {
    // Deletes only when an earlier storage existed, so nothing is removed on the first build.
    if (this.state.cache != null && this.state.directory != null) {
      FileTree.deleteRecursively(this.state.directory);
    }
  }

  private void rebuildCache() throws FileUtils.CreateDirectoryException {
    // The root is resolved afresh on each rebuild, so a changed base directory from the supplier
    // is picked up.
    File rootDirectory = new File(this.cacheDirSupplier.get(), this.resourceName);
    this.createCacheDirectory(rootDirectory);
    DirectoryStorage cache = new DirectoryStorage(
        rootDirectory,
        this.appVersion,
        this.errorHandler);
    this.state = new CachedState(rootDirectory, cache);
  }

  void createCacheDirectory(File rootDirectory) throws FileUtils.CreateDirectoryException {
    try {
      FileUtils.mkdirs(rootDirectory);
    } catch (FileUtils.CreateDirectoryException cde) {
      // The error is reported and then rethrown, so getDelegate fails, the state stays unchanged,
      // and the next call tries the rebuild again.
      this.errorHandler.reportError(
          CacheErrorReporter.ErrorCategory.WRITE_CREATE_DIR,
          TAG,
          "createRootDirectoryIfNecessary",
          cde);
      throw cde;
    }
    FLog.d(TAG, "Created cache directory %s", rootDirectory.getAbsolutePath());
  }

  static class CachedState {
    public final CacheStorage cache;
    public final File directory;

    CachedState(
        File directory,
        CacheStorage cache) {
      this.cache = cache;
      this.directory = directory;
    }
  }
}
