/*
 * Writes JSON through Gson's JsonWriter over the given Writer and returns itself for chaining.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/** Writes JSON values for the error-reporting SDK's serializable types. */
public final class getConstants {
    private final JsonWriter writer;

    public getConstants(Writer out) {
        this.writer = new JsonWriter(out);
        // Lenient mode lets the writer accept more than one top-level value, so the write method
        // can be called repeatedly.
        this.writer.setLenient(true);
    }

    /** Writes a string value. */
    public getConstants onWindowStartingActionMode(String value) throws IOException {
        writer.value(value);
        // Flushing after each value pushes the text to the underlying Writer at once.
        writer.flush();
        return this;
    }
}
