/*
 * A Gson type adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy,
 * mapping JSON null to and from Java null. FACTORY creates an adapter only when the requested raw
 * type is exactly java.sql.Date and returns null otherwise, so Gson moves on to other factories.
 * The untyped read and write overrides route to the Date methods. Those methods synchronize on the
 * adapter because the shared SimpleDateFormat is not thread-safe.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson jsonMapper, TypeToken<T> typeDescriptor) {
            // Exact class comparison, so subclasses of java.sql.Date are not matched.
            if (typeDescriptor.getRawType() == Date.class) {
                return new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * Built with the default locale, so month names, and therefore what parses, depend on the
     * device locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        write(writer, (Date) obj);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        return readDate(reader);
    }

    public final Date readDate(JsonReader reader) throws IOException {
        synchronized (this) {
            if (reader.peek() != JsonToken.NULL) {
                try {
                    // Parsing yields a java.util.Date whose epoch milliseconds seed the sql Date;
                    // text not matching the pattern surfaces as JsonSyntaxException.
                    return new Date(this.dateFormat.parse(reader.nextString()).getTime());
                } catch (java.text.ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                // The null token must be consumed so the reader advances past it.
                reader.nextNull();
                return null;
            }
        }
    }

    public final void write(JsonWriter writer, Date date) throws IOException {
        synchronized (this) {
            // A null date is written as a JSON null.
            writer.value(date == null ? null : this.dateFormat.format(date));
        }
    }
}
