/*
 * Gson adapter for java.sql.Time that writes and reads 12-hour clock strings such as "03:15:42
 * PM". FACTORY supplies it only for Time, so Gson asks other factories for every other type.
 * readTime and writeTime synchronize on the adapter because the SimpleDateFormat is shared state
 * that is unsafe across threads.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class PendingIntentCompat extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
            // Exact class comparison, so subclasses of Time get no adapter from this factory.
            if (type.getRawType() != Time.class) {
                return null;
            }
            return new PendingIntentCompat();
        }
    };
    /**
     * The "a" marker is parsed and printed in the default locale.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeTime(writer, (Time) value);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readTime(reader);
    }

    public Time readTime(JsonReader reader) throws IOException {
        Time time;
        synchronized (this) {
            // JSON null is consumed and read back as a null Time.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                time = null;
            } else {
                try {
                    time = new Time(this.format.parse(reader.nextString()).getTime());
                } catch (ParseException e) {
                    // Text that does not match the pattern surfaces as Gson's JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return time;
    }

    public void writeTime(JsonWriter writer, Time time) throws IOException {
        synchronized (this) {
            // A null Time is written as JSON null.
            writer.value(time == null ? null : this.format.format(time));
        }
    }
}
