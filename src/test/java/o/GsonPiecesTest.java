/*
 * Plugs the Gson pieces into a GsonBuilder and checks them: a type adapter factory that reads and
 * writes java.sql.Time, an exclusion strategy, and a field naming strategy. It also checks a Java
 * version parser and a helper that opens a field for reflection.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Locale;
import org.junit.Test;

public class GsonPiecesTest {
    static class Item {
        String visibleName = "a";
        transient String skipped = "b";
        Integer secret = 3;
    }

    @Test
    public void timeAdapterExclusionAndNamingPlugIntoGson() {
        Locale saved = Locale.getDefault();
        // The locale is pinned to US so the time text uses the AM/PM form, and the saved locale is
        // restored in finally even when an assertion fails.
        Locale.setDefault(Locale.US);
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(PendingIntentCompat.FACTORY)
                    .setExclusionStrategies(new ExclusionPolicy() {
                        @Override
                        public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
                            return field.getName().equals("secret");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> type) {
                            return false;
                        }
                    })
                    .setFieldNamingStrategy((FieldNameTranslator) Field::getName)
                    .create();
            // Only visibleName survives: skipped is transient, and secret is removed by the
            // exclusion strategy.
            assertEquals("{\"visibleName\":\"a\"}", gson.toJson(new Item()));
            Time time = gson.fromJson("\"01:02:03 PM\"", Time.class);
            assertEquals("\"01:02:03 PM\"", gson.toJson(time));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void javaVersionAndAccessibleMembers() throws Exception {
        assertEquals(8, ensureServiceUnbound.parseMajorVersion("1.8.0_292"));
        assertEquals(17, ensureServiceUnbound.parseMajorVersion("17.0.2"));
        // A string that is not a version number falls back to 6.
        assertEquals(6, ensureServiceUnbound.parseMajorVersion("x"));
        Field field = Item.class.getDeclaredField("secret");
        // The field is closed first, so reading it afterwards shows that makeAccessible opened it.
        field.setAccessible(false);
        PendingIntentCompatFlags.getInstance().makeAccessible(field);
        assertEquals(3, field.get(new Item()));
    }
}
