/*
 * Groups a static file-stream wrapper in a nested read class; both classes have private
 * constructors, so neither is instantiated. asBinder hands the open stream and its file to
 * SentryFileInputStream.Factory.create and returns what that builds.
 */
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** Sentry's traced file streams under the names that the project's files use. */
public final class onTransact {
    private onTransact() {
    }

    public static final class read {
        private read() {
        }

        /** The stream, traced by Sentry when tracing is on, else the stream itself. */
        public static FileInputStream asBinder(FileInputStream delegate, File file) throws FileNotFoundException {
            return SentryFileInputStream.Factory.create(delegate, file);
        }
    }
}
