/*
 * Checks a Gson adapter factory for java.sql.Date that writes and reads dates in the form Mar 5,
 * 2024. It also checks that JSON null passes through, that other types are declined and that text
 * in another form is rejected.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;

public class SqlDateAdapterTest {
    @Test
    public void readsAndWritesSqlDatesAndNull() {
        Locale saved = Locale.getDefault();
        // The format follows the default locale, so the locale is pinned to US and restored in
        // finally, keeping other tests unaffected.
        Locale.setDefault(Locale.US);
        try {
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlDateAdapter.FACTORY).create();
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(2024, Calendar.MARCH, 5);
            assertEquals("\"Mar 5, 2024\"", gson.toJson(new Date(day.getTimeInMillis())));
            assertEquals(day.getTimeInMillis(), gson.fromJson("\"Mar 5, 2024\"", Date.class).getTime());
            assertNull(gson.fromJson("null", Date.class));
            // The factory returns null for java.util.Date, which leaves that type to Gson's other
            // adapters.
            assertNull(SqlDateAdapter.FACTORY.create(gson, com.google.gson.reflect.TypeToken.get(java.util.Date.class)));
            try {
                gson.fromJson("\"5/3/2024\"", Date.class);
                throw new AssertionError();
            } catch (JsonSyntaxException expected) {
            }
        } finally {
            Locale.setDefault(saved);
        }
    }
}
