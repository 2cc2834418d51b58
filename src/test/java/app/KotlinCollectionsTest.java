/*
 * Exercises Java-facing helpers for Kotlin collection types: a list builder that freezes on build,
 * abstract bases that take their size from getSize, a filter by class, enum entries, and platform
 * support for suppressed exceptions and the default random source.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.enums.EnumEntries;
import org.junit.Test;

public class KotlinCollectionsTest {
    enum Level { LOW, HIGH }

    @Test
    public void listBuilderFreezesOnBuild() {
        // createList gives a mutable list; buildList turns that same builder into a list that
        // rejects further adds.
        List<String> list = CollectionFactories.createList();
        list.add("a");
        list.add("b");
        list.remove(0);
        List<String> built = CollectionFactories.buildList(list);
        assertEquals(Arrays.asList("b"), built);
        try {
            built.add("c");
            throw new AssertionError("a built list takes no more elements");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void sizedBasesAnswerSizeFromGetSize() {
        List<String> items = Arrays.asList("a", "b");
        // Only getSize and iterator are supplied, so size(), contains and isEmpty all have to be
        // answered from those two.
        AbstractSizedCollection<String> collection = new AbstractSizedCollection<String>() {
            @Override
            public int getSize() {
                return items.size();
            }

            @Override
            public java.util.Iterator<String> iterator() {
                return items.iterator();
            }
        };
        BaseMutableSet<String> set = new BaseMutableSet<String>() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public java.util.Iterator<String> iterator() {
                return java.util.Collections.emptyIterator();
            }
        };
        assertEquals(2, collection.size());
        assertTrue(collection.contains("b"));
        assertTrue(set.isEmpty());
    }

    @Test
    public void filterIsInstanceKeepsMatchesInOrder() {
        // The string and the null both fail the Integer.class check and are dropped; the kept
        // elements stay in their input order.
        List<Integer> numbers = CollectionUtils.filterIsInstance(Arrays.asList(1, "x", null, 2), Integer.class);
        assertEquals(Arrays.asList(1, 2), numbers);
    }

    @Test
    public void enumEntriesListTheValues() {
        EnumEntries<Level> entries = EnumEntriesFactory.enumEntries(Level.values());
        assertEquals(Arrays.asList(Level.LOW, Level.HIGH), entries);
        assertEquals(1, entries.indexOf(Level.HIGH));
        // Asking about an object of another type gives false rather than an exception.
        assertFalse(entries.contains("LOW"));
    }

    @Test
    public void addSuppressedJoinsTheSecondFailure() {
        Throwable first = new IllegalStateException();
        // addSuppressed records the second throwable on the first, where getSuppressed finds it.
        new PlatformSupport().addSuppressed(first, new RuntimeException("second"));
        assertEquals("second", first.getSuppressed()[0].getMessage());
        assertTrue(new PlatformSupport().defaultPlatformRandom() instanceof o.ThreadLocalRandomSource);
    }
}
