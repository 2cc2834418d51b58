/*
 * Keeps telemetry events in a SQLite "events" table until upload, and asBinder inserts one event.
 * loadBatch and hasPendingEventsFor read one context's events through query, which first deletes
 * expired rows. recordSuccess deletes sent events, while recordFailure counts a failed try and
 * drops the event at the retry limit. loadActiveContexts lists the distinct contexts still stored,
 * and RemoteActionCompatParcelizer runs a section in one transaction.
 */
package app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import o.PayloadData;
import o.StoredEvent;
import o.TransportEvent;
import o.getActionCompatFromAction;
import o.getCategory;

/**
 * The event store: a SQLite table of events waiting for upload, by backend, extras and priority.
 * A full store or a payload over the row limit takes no more events; events older than the
 * clean-up age, or tried too often, are dropped.
 */
public final class EditChoices implements o.getEditChoicesBeforeSending {
    /**
     * An event is deleted once its attempt count reaches this, so its sixteenth failure is its
     * last.
     */
    static final int MAX_RETRIES = 16;
    private final EditChoicesSource wallClock;
    private final EditChoicesConfig config;
    private final EditChoicesFlags schema;

    EditChoices(EditChoicesSource wallClock, EditChoicesSource uptimeClock, EditChoicesConfig config,
                EditChoicesFlags schema, Provider<String> packageName) {
        this.wallClock = wallClock;
        this.config = config;
        this.schema = schema;
    }

    private SQLiteDatabase db() {
        return schema.getWritableDatabase();
    }

    @Override
    public <T> T RemoteActionCompatParcelizer(Section<T> section) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            T result = section.run();
            // This line is reached only when the section returns, so a section that throws rolls
            // back all its writes.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Long asBinder(EventContext context, getActionCompatFromAction action) {
        TransportEvent event = (TransportEvent) action;
        byte[] payload = event.getEncodedPayload().getBytes();
        SQLiteDatabase db = db();
        // Size is checked before inserting, so the event that pushes the file past the limit is
        // still stored. After that, events are refused with null.
        if (payload.length > config.getMaxBlobByteSizePerRow() || storeSize(db) >= config.getMaxStorageSizeInBytes()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", context.getBackendName());
        // Priority is stored as the ordinal that loadActiveContexts maps back through
        // EventPriority.values(). Reordering EventPriority's constants would therefore mislabel
        // rows already stored.
        values.put("priority", context.getPriority().ordinal());
        values.put("extras", context.getExtras());
        values.put("transport_name", event.getTransportName());
        values.put("timestamp_ms", event.getEventMillis());
        values.put("uptime_ms", event.getUptimeMillis());
        values.put("code", event.getCode());
        values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
        values.put("payload", payload);
        // Metadata is saved as JSON object text, and loadBatch reads each key back as a string.
        values.put("metadata", new JSONObject(event.getMetadata()).toString());
        return db.insert("events", null, values);
    }

    private long storeSize(SQLiteDatabase db) {
        // Page size times page count is the file's size: 250 pages of 4096 bytes give 1,024,000
        // bytes.
        return db.getPageSize() * android.database.DatabaseUtils.longForQuery(db, "PRAGMA page_count", null);
    }

    @Override
    public List<StoredEvent> loadBatch(EventContext context) {
        List<StoredEvent> batch = new ArrayList<>();
        try (Cursor cursor = query(context, "_id, transport_name, timestamp_ms, uptime_ms, code, payload_encoding, payload, metadata",
                config.getLoadBatchSize())) {
            while (cursor.moveToNext()) {
                // A NULL code column becomes a null code, not 0.
                TransportEvent.Builder builder = TransportEvent.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                        .setCode(cursor.isNull(4) ? null : cursor.getInt(4))
                        .setEncodedPayload(new PayloadData(new Encoding(cursor.getString(5)), cursor.getBlob(6)));
                JSONObject metadata = new JSONObject(cursor.getString(7));
                for (Iterator<String> keys = metadata.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    builder.addMetadata(key, metadata.getString(key));
                }
                batch.add(new StoredEvent(cursor.getLong(0), builder.build()));
            }
        } catch (JSONException e) {
            // Unreadable metadata fails the whole batch instead of skipping that row.
            throw new IllegalStateException("Unreadable event metadata", e);
        }
        return batch;
    }

    @Override
    public boolean hasPendingEventsFor(EventContext context) {
        try (Cursor cursor = query(context, "_id", 1)) {
            // Fetching one _id is enough to tell whether any matching event exists, and query also
            // purges expired rows here.
            return cursor.moveToFirst();
        }
    }

    private Cursor query(EventContext context, String columns, int limit) {
        // With the clock at 100000 and a clean-up age of 30000, rows stamped before 70000 are
        // deleted before the select runs.
        long oldest = wallClock.getTime() - config.getEventCleanUpAge();
        db().delete("events", "timestamp_ms < ?", new String[] {String.valueOf(oldest)});
        // SQLite's hex() writes uppercase digits, as toHex does. Null extras and a NULL column
        // both compare as empty text, so they match.
        String extras = context.getExtras() == null ? "" : toHex(context.getExtras());
        return db().rawQuery("SELECT " + columns + " FROM events WHERE backend_name = ? AND priority = ?"
                        + " AND ifnull(hex(extras), '') = ? ORDER BY _id LIMIT ?",
                new String[] {context.getBackendName(), String.valueOf(context.getPriority().ordinal()), extras,
                        String.valueOf(limit)});
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // A negative byte still gives two digits, since the format adds 256 to it: -1 becomes
            // "FF".
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Override
    public void recordSuccess(Iterable<StoredEvent> events) {
        for (StoredEvent event : events) {
            db().delete("events", "_id = ?", new String[] {String.valueOf(event.getId())});
        }
    }

    @Override
    public void recordFailure(Iterable<StoredEvent> events) {
        for (StoredEvent event : events) {
            String[] id = {String.valueOf(event.getId())};
            // The count is raised before the delete, so an event at 15 attempts reaches 16 and is
            // removed on this failure.
            db().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", id);
            db().delete("events", "_id = ? AND num_attempts >= ?", new String[] {id[0], String.valueOf(MAX_RETRIES)});
        }
    }

    @Override
    public Iterable<EventContext> loadActiveContexts() {
        List<EventContext> contexts = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT DISTINCT backend_name, priority, extras FROM events", null)) {
            while (cursor.moveToNext()) {
                // getCategory is given backend name, extras, then priority, so the cursor is read
                // at columns 0, 2, then 1.
                contexts.add(new getCategory(cursor.getString(0), cursor.isNull(2) ? null : cursor.getBlob(2),
                        EventPriority.values()[cursor.getInt(1)]));
            }
        }
        return contexts;
    }
}
