package o;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class PendingIntentCompat extends NotificationManagerCompatApi34Impl {
    /**
     * Only java.sql.Time is handled; returning null lets another adapter take other types.
     */
    public static final NotificationManagerCompatApi26Impl FACTORY = new NotificationManagerCompatApi26Impl() {
        @Override
        public <T> NotificationManagerCompatApi34Impl<T> asInterface(createNotificationChannels context, TypeDescriptor<T> type) {
            if (type.getRawType() != Time.class) {
                return null;
            }
            return new PendingIntentCompat();
        }
    };
    /**
     * The pattern keeps only 12-hour time of day with an AM/PM marker, so the date is lost on a
     * round trip.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void asInterface(onSendFinished writer, Object value) throws IOException {
        writeTime(writer, (Time) value);
    }

    @Override
    public Object read(Person person) {
        return readTime(person);
    }

    public Time readTime(Person person) {
        Time time;
        // SimpleDateFormat is not thread-safe, so every use of the shared format locks this
        // adapter.
        synchronized (this) {
            if (person.peek() == PendingIntentCompatGatedCallback.NULL) {
                // A JSON null must be consumed so the reader advances past it.
                person.nextNull();
                time = null;
            } else {
                try {
                    time = new Time(this.format.parse(person.nextString()).getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return time;
    }

    public void writeTime(onSendFinished writer, Time time) throws IOException {
        synchronized (this) {
            writer.value(time == null ? null : this.format.format(time));
        }
    }
}
