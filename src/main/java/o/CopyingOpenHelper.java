/*
 * Wraps another SqlOpenHelper. On the first writable or readable request, it copies the
 * prepackaged database into the database path if no file is there, then delegates. A checked flag
 * stops the file test from repeating until close resets it. The copy source is chosen in a fixed
 * order: asset, then file, then stream factory.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import app.SqlDatabase;
import app.SqlOpenHelper;

/**
 * Opens a database that ships with the app: before the first open, when the database file does not
 * exist yet, it is copied from an asset (name), a file (directory) or a stream, then the delegate
 * opens it as usual.
 */
public final class CopyingOpenHelper implements SqlOpenHelper {
    private final Context context;
    private final String assetName;
    private final File sourceFile;
    /**
     * Used only when neither an asset name nor a source file is set.
     */
    private final Callable<InputStream> streamFactory;
    /**
     * Appears only in the copy failure message.
     */
    private final int version;
    private final SqlOpenHelper delegate;
    /**
     * Set after the first finished check, inside the synchronized open methods.
     */
    private boolean checked;

    public CopyingOpenHelper(Context context, String assetName, File sourceFile, Callable<InputStream> streamFactory, int version, SqlOpenHelper delegate) {
        this.context = context;
        this.assetName = assetName;
        this.sourceFile = sourceFile;
        this.streamFactory = streamFactory;
        this.version = version;
        this.delegate = delegate;
    }

    @Override
    public String databaseName() {
        return delegate.databaseName();
    }

    @Override
    public synchronized SqlDatabase writableDatabase() {
        copyIfMissing();
        return delegate.writableDatabase();
    }

    @Override
    public synchronized SqlDatabase readableDatabase() {
        copyIfMissing();
        return delegate.readableDatabase();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        delegate.close();
        // Cleared so the next open tests the file again, for example if it was deleted while the
        // database was closed.
        checked = false;
    }

    private void copyIfMissing() {
        String name = databaseName();
        // A null name gives no file path, so nothing is copied and the check repeats on every
        // open.
        if (checked || name == null) {
            return;
        }
        File target = context.getDatabasePath(name);
        if (!target.exists()) {
            // Creates the database folder, which may not exist yet on a fresh install.
            target.getParentFile().mkdirs();
            try (InputStream in = open(); OutputStream out = Files.newOutputStream(target.toPath())) {
                byte[] buffer = new byte[8192];
                // Reads until read returns -1 at the end of the stream; a 20000-byte source takes
                // reads of 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Removes the half-written file, so the next open retries the copy instead of
                // opening a broken database.
                target.delete();
                throw new RuntimeException("Unable to copy the prepackaged database (version " + version + ")", e);
            }
        }
        // Also set when the file already existed, so later opens skip the exists test.
        checked = true;
    }

    private InputStream open() throws Exception {
        if (assetName != null) {
            return context.getAssets().open(assetName);
        }
        if (sourceFile != null) {
            return new FileInputStream(sourceFile);
        }
        if (streamFactory != null) {
            return streamFactory.call();
        }
        throw new IOException("No prepackaged database source");
    }
}
