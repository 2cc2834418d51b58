/*
 * Exercises several collection helpers: in-place removal and appending on mutable lists, and the
 * ClassMemberMappings lookup from property names to JVM getter names. It also covers a
 * CompositeFilter merging several EntryProviders, and FlagMerger plus ContentCardFilter for flag
 * sets. Each test builds small inputs by hand so that the expected merge order and the empty cases
 * are visible.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class KotlinCollectionHelpersTest {
    @Test
    public void mutableCollectionHelpers() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        // removeAll returns true because something was removed. It is run on both an ArrayList and
        // a LinkedList.
        assertTrue(CollectionExtensions.removeAll(numbers, n -> n % 2 == 0));
        assertEquals(Arrays.asList(1, 3, 5), numbers);
        List<Integer> linked = new LinkedList<>(Arrays.asList(1, 2, 3));
        assertTrue(CollectionExtensions.removeAll(linked, n -> n > 1));
        assertEquals(Collections.singletonList(1), linked);
        // After the even numbers are removed the list is [1, 3, 5], so removeLast returns 5 and
        // leaves [1, 3] for the addAll below.
        assertEquals(Integer.valueOf(5), CollectionExtensions.removeLast(numbers));
        assertTrue(CollectionExtensions.addAll(numbers, Collections.singleton(9)));
        assertEquals(Arrays.asList(1, 3, 9), numbers);
        // On an empty list removeLastOrNull returns null, while removeLast throws
        // NoSuchElementException.
        assertNull(CollectionExtensions.removeLastOrNull(new ArrayList<>()));
        try {
            CollectionExtensions.removeLast(new ArrayList<>());
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void builtinPropertiesMapToJvmGetters() {
        ClassMemberMappings mappings = ClassMemberMappings.INSTANCE;
        assertEquals(SimpleName.of("keySet"), mappings.getMethodMap().get(new QualifiedName("kotlin.collections.Map.keys")));
        assertEquals(Collections.singletonList(SimpleName.of("entrySet")), mappings.getAliases(SimpleName.of("entries")));
        // getAliases keeps repeats: "size" maps to a list holding "size" twice rather than a
        // de-duplicated set. A name with no mapping, such as "other", gives an empty list rather
        // than null.
        assertEquals(Arrays.asList(SimpleName.of("size"), SimpleName.of("size")), mappings.getAliases(SimpleName.of("size")));
        assertTrue(mappings.getKeyNames().contains(SimpleName.of("length")));
        assertTrue(mappings.getAliases(SimpleName.of("other")).isEmpty());
    }

    /**
     * Fake provider that answers only for the exact key string it was built with. It reports one
     * child key, "sub", whenever the caller's condition accepts that name.
     */
    private static EntryProvider provider(String name, ProvidedEntry... entries) {
        return new EntryProvider() {
            @Override
            public List<ProvidedEntry> getEntries(QualifiedKey key) {
                return key.asString().equals(name) ? Arrays.asList(entries) : Collections.emptyList();
            }

            @Override
            public Collection<QualifiedKey> getSubKeys(QualifiedKey key, Condition<? super EntryKey, Boolean> condition) {
                return condition.invoke(new EntryKey("sub")) ? Collections.singleton(key.child(new EntryKey("sub"))) : Collections.emptySet();
            }
        };
    }

    @Test
    public void compositeProviderMergesItsProviders() {
        ProvidedEntry a = new ProvidedEntry() {
        };
        ProvidedEntry b = new ProvidedEntry() {
        };
        // Entries come back in provider order, a then b; the "q" provider adds nothing for key p.
        CompositeFilter composite = new CompositeFilter(Arrays.asList(provider("p", a), provider("p", b), provider("q")), "all");
        QualifiedKey p = new QualifiedKey("p");
        assertEquals(Arrays.asList(a, b), composite.getEntries(p));
        assertFalse(composite.isEmpty(p));
        assertTrue(composite.isEmpty(new QualifiedKey("r")));
        // All three fakes offer p.sub, yet the result equals a one-element set, so repeated
        // sub-keys collapse into one.
        assertEquals(Collections.singleton(new QualifiedKey("p.sub")), composite.getSubKeys(p, name -> true));
        assertEquals("all", composite.toString());
    }

    @Test
    public void annotationSetsMergeAndMatch() {
        CompositeFlag empty = new CompositeFlagImpl(new CompositeFlag[0]);
        CompositeFlag one = new CompositeFlagImpl(new CompositeFlag[] {new CompositeFlag() {
            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public java.util.Iterator<Object> iterator() {
                return Collections.<Object>singletonList("x").iterator();
            }
        }});
        // Merging with an empty set returns the other operand itself, not a copy. Merging a set
        // with itself yields its items twice, so no de-duplication happens.
        assertSame(one, FlagMerger.merge(empty, one));
        assertSame(one, FlagMerger.merge(one, empty));
        List<Object> both = new ArrayList<>();
        for (Object item : FlagMerger.merge(one, one)) both.add(item);
        assertEquals(Arrays.asList("x", "x"), both);

        // A ContentCardFilter built for one key answers only for that key and returns the shared
        // MarkerItem for it. It has nothing to iterate.
        ContentCardFilter marker = new ContentCardFilter(new QualifiedKey("kotlin.Deprecated"));
        assertTrue(marker.hasItem(new QualifiedKey("kotlin.Deprecated")));
        assertSame(MarkerItem.INSTANCE, marker.findItem(new QualifiedKey("kotlin.Deprecated")));
        assertFalse(marker.hasItem(new QualifiedKey("other")));
        assertFalse(marker.iterator().hasNext());
    }
}
