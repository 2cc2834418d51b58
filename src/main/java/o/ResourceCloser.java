/*
 * Closes a resource at the end of a try block without letting a close failure hide the block's own
 * throwable.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource after use; a failure to close joins the pending throwable, if any. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        // A null resource is a no-op.
        if (resource == null) return;
        if (cause == null) {
            // With no pending throwable, an exception from close reaches the caller.
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            // The close failure is recorded on cause and nothing is thrown from here, so cause
            // stays the caller's to handle.
            cause.addSuppressed(closeFailure);
        }
    }
}
