/*
 * Callback for disk cache failures. Each report carries a category, the class that hit the
 * failure, a message and the throwable.
 */
package o;

/** Told of the disk cache's errors, by category. */
public interface CacheErrorReporter {
  void reportError(ErrorCategory category, Class<?> source, String message, Throwable error);

  /** The categories of the disk storage's errors, named as the storage names them. */
  enum ErrorCategory {
    /**
     * The constants are grouped by operation prefix: read, then write, then delete, then eviction
     * and the general cases.
     */
    READ_DECODE, READ_FILE, READ_FILE_NOT_FOUND, READ_INVALID_ENTRY, WRITE_ENCODE,
    WRITE_CREATE_TEMPFILE, WRITE_UPDATE_FILE_NOT_FOUND, WRITE_RENAME_FILE_TEMPFILE_NOT_FOUND,
    WRITE_RENAME_FILE_TEMPFILE_PARENT_NOT_FOUND, WRITE_RENAME_FILE_OTHER, WRITE_CREATE_DIR,
    WRITE_CALLBACK_ERROR, WRITE_INVALID_ENTRY, DELETE_FILE, EVICTION, GENERIC_IO, OTHER
  }
}
