/*
 * Wraps a Gson JsonReader around the given Reader in lenient mode and reads values one at a time.
 * I/O failures are rethrown unchecked, so callers need no throws clause.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/** Reads JSON values for the error-reporting SDK's serializable types. */
public final class NotificationModel {
    private final JsonReader reader;

    public NotificationModel(Reader in) {
        this.reader = new JsonReader(in);
        // Lenient mode makes the reader accept input that strict JSON rejects, such as unquoted
        // strings.
        this.reader.setLenient(true);
    }

    /** Reads a string value. */
    public String PendingIntentCompatFlags() {
        try {
            // nextString also returns a number token as its text. Any other token kind throws
            // IllegalStateException, which is passed through unwrapped.
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
