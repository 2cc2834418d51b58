package app;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper jsonMapper, TypeDescriptor<T> typeDescriptor) {
            // Only exactly java.sql.Date matches. For any other type, including subclasses, this
            // returns null.
            if (typeDescriptor.getRawType() == Date.class) {
                return new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format runs inside
     * synchronized(this).
     */
    private final DateFormat didMountItems = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        write(writer, (Date) obj);
    }

    @Override
    public final Object read(JsonInput reader) {
        return readDate(reader);
    }

    public final Date readDate(JsonInput reader) {
        synchronized (this) {
            // A JSON null is consumed and returns null. Text that does not match the pattern is
            // rethrown as JsonSyntaxException.
            if (reader.peek() != TokenType.NULL) {
                try {
                    // The parsed value is rebuilt as java.sql.Date from its epoch milliseconds.
                    return new Date(this.didMountItems.parse(reader.nextString()).getTime());
                } catch (java.text.ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                reader.nextNull();
                return null;
            }
        }
    }

    public final void write(JsonOutput writer, Date date) throws IOException {
        synchronized (this) {
            writer.writeString(date == null ? null : this.didMountItems.format(date));
        }
    }
}
