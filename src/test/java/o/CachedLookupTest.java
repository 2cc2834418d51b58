/*
 * Checks that CachedLookup reads a class's Kotlin metadata strings when its reader accepts them.
 * It gives null when the reader is built with version 1.4, for a plain Java class, and for a class
 * that cannot be found.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CachedLookupTest {
    private final requestContentCardsRefreshFromCache finder = new requestContentCardsRefreshFromCache(getClass().getClassLoader());

    @Test
    public void findsAKotlinClassesMetadataAtTheReadersVersion() {
        // With a null version the metadata is read, and the strings must equal the d2 array of the
        // class's own Metadata annotation.
        KotlinClassData data = (KotlinClassData) new CachedLookup(finder, new logPushNotificationActionClicked(null)).MediaDescriptionCompat(new ClassKey("o.CacheFactory"));
        assertArrayEquals(CacheFactory.class.getAnnotation(kotlin.Metadata.class).d2(), data.getStrings());
        CachedLookup lookup = new CachedLookup(finder, new logPushNotificationActionClicked(new MetadataVersion(1, 4)));
        assertNull(lookup.MediaDescriptionCompat(new ClassKey("o.CacheFactory")));
        assertNull(lookup.MediaDescriptionCompat(new ClassKey("java.lang.String")));
        assertNull(lookup.MediaDescriptionCompat(new ClassKey("o.NoSuchClass")));
    }
}
