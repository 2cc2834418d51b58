/*
 * Tests standard-library style helpers one behavior at a time: null-tolerant array equality,
 * unsigned comparison and formatting, ranges and their stepping, and clamping. It also covers a
 * retrying lazy value, failure results, class-reference casts, glob directory listing, seeded
 * random numbers, flattening and indexed iteration, and ordering and time sources. A
 * TemporaryFolder rule gives the listing test a fresh directory, and toList drains any Iterable so
 * results can be compared as lists.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KotlinStdlibTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }

    @Test
    public void arrayEqualityToleratesNulls() {
        assertTrue(ArrayEqualityUtils.intArrayEquals(new int[] {1, 2}, new int[] {1, 2}));
        assertTrue(ArrayEqualityUtils.longArrayEquals(null, null));
        assertFalse(ArrayEqualityUtils.byteArrayEquals(new byte[0], null));
    }

    @Test
    public void unsignedCompareAndToString() {
        // As an unsigned value -1 is the largest int, so it compares above 1; likewise 1L sorts
        // below -1L.
        assertTrue(VolleyError.compareUnsignedInt(-1, 1) > 0);
        assertTrue(VolleyError.compareUnsignedLong(1L, -1L) < 0);
        assertEquals("18446744073709551615", VolleyError.unsignedToString(-1L, 10));
        assertEquals("ffffffffffffffff", VolleyError.unsignedToString(-1L, 16));
        // Radix 37 is rejected with IllegalArgumentException.
        assertEquals("101", VolleyError.unsignedToString(5L, 2));
        try {
            VolleyError.unsignedToString(5L, 37);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void rangesStepAndStopAtTheLastReachableValue() {
        // Counting down from 10 by 3 gives 10, 7, 4, 1. The next value, -2, would pass 0, so the
        // range stops at 1, the last reachable value.
        assertEquals(Arrays.asList(10, 7, 4, 1), toList(RangeUtils.stepInt(RangeUtils.downTo(10, 0), 3)));
        assertEquals(Arrays.asList(0, 1, 2), toList(MathHelper.untilInt(0, 3)));
        // An until range ending at Integer.MIN_VALUE has nothing below its end, so it is empty
        // rather than wrapping.
        assertTrue(MathHelper.untilInt(0, Integer.MIN_VALUE).isEmpty());
        // 0 until 12 stepped by 5 gives 0, 5, 10, since 15 is past the last value 11.
        assertEquals(Arrays.asList(0L, 5L, 10L), toList(MathHelper.stepLong(MathHelper.untilLong(0L, 12L), 5L)));
        // A range ending at Integer.MAX_VALUE yields both values and stops without overflowing
        // past the end.
        assertEquals(Arrays.asList(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), toList(new IntClosedRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));
        try {
            MathHelper.stepInt(RangeUtils.downTo(3, 1), 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void longIteratorEndsAfterLast() {
        // Start 10, end 0 and step -5 yield 10, 5, 0. After the end hasNext is false and nextLong
        // throws.
        LongRangeIterator iterator = new LongRangeIterator(10L, 0L, -5L);
        assertEquals(10L, iterator.nextLong());
        assertEquals(5L, iterator.nextLong());
        assertEquals(0L, iterator.nextLong());
        assertFalse(iterator.hasNext());
        try {
            iterator.nextLong();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void coerceInRejectsAnEmptyRange() {
        assertEquals(10, MathHelper.coerceInInt(15, 0, 10));
        assertEquals(-3L, MathHelper.coerceInLong(-9L, -3L, 3L));
        try {
            // A minimum of 5 above a maximum of 4 is an empty range, rejected with
            // IllegalArgumentException.
            MathHelper.coerceInInt(1, 5, 4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void safeLazyRetriesAFailedInitializer() {
        int[] calls = {0};
        // The first call throws and the second returns "ready". A failed call leaves the value
        // uninitialized so it is retried; once it succeeds the value is cached, so calls ends at 2
        // after three reads.
        SafeLazy<String> lazy = new SafeLazy<>(() -> {
            if (calls[0]++ == 0) throw new IllegalStateException("first");
            return "ready";
        }, null);
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(lazy.isInitialized());
        assertEquals("ready", lazy.getValue());
        assertEquals("ready", lazy.getValue());
        assertEquals(2, calls[0]);
    }

    @Test
    public void failureResultsRethrow() {
        IllegalStateException cause = new IllegalStateException();
        Object failure = ThrowableUtils.wrap(cause);
        assertFalse(ResultValue.isSuccess(failure));
        // A plain value passes through rethrowIfHolder untouched, while a wrapped failure throws
        // the very same exception instance.
        ThrowableUtils.rethrowIfHolder("value");
        try {
            ThrowableUtils.rethrowIfHolder(failure);
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(cause, thrown);
        }
        assertFalse(BuildClassAvailability.isBuildAvailable());
    }

    @Test
    public void castChecksTheClassReference() {
        // A ClassReference for int.class accepts a boxed Integer, and a String fails with a
        // message naming "kotlin.Int". Equality ignores the name, as the last assertion shows.
        ClassReference<Integer> ints = new ClassReference<>(int.class, "kotlin.Int");
        assertEquals(Integer.valueOf(3), TypeCaster.cast(ints, 3));
        try {
            TypeCaster.cast(ints, "3");
            fail();
        } catch (ClassCastException expected) {
            assertEquals("Value cannot be cast to kotlin.Int", expected.getMessage());
        }
        assertEquals(ints, new ClassReference<>(int.class, "other"));
    }

    @Test
    public void directoryListingMatchesTheGlob() throws Exception {
        File dir = folder.getRoot();
        new File(dir, "a.txt").createNewFile();
        new File(dir, "b.log").createNewFile();
        List<Path> texts = PathFunctions.listDirectoryEntries(dir.toPath(), "*.txt");
        assertEquals(1, texts.size());
        assertEquals("a.txt", texts.get(0).getFileName().toString());
        // Mask 1 replaces the glob with its default, which lists both files.
        assertEquals(2, PathFunctions.listDirectoryEntriesDefault(dir.toPath(), "*.txt", 1, null).size());
        try {
            PathFunctions.listDirectoryEntries(new File(dir, "missing").toPath(), "*");
            fail();
        } catch (java.io.IOException expected) {
        }
    }

    @Test
    public void seededRandomRepeatsAndStaysInRange() {
        // Two generators from the same seed 42 produce the same sequence. nextInt(-3, 4) stays
        // within -3 through 3, because the upper bound is excluded.
        RandomBase first = Unsigned.fromLong(42L);
        RandomBase second = Unsigned.fromLong(42L);
        for (int i = 0; i < 20; i++) {
            int value = first.nextInt(-3, 4);
            assertEquals(value, second.nextInt(-3, 4));
            assertTrue(value >= -3 && value < 4);
        }
        long big = first.nextLong(0L, 1L << 40);
        assertTrue(big >= 0 && big < (1L << 40));
        // takeUpperBits keeps the top 4 bits of 0xF0000000, giving 0xF.
        assertEquals(0xF, Unsigned.takeUpperBits(0xF0000000, 4));
        try {
            // A from equal to the until is an empty range and throws.
            first.nextInt(4, 4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        int local = new ThreadLocalRandomSource().nextInt(100);
        assertTrue(local >= 0 && local < 100);
    }

    @Test
    public void flatteningSequenceSkipsEmptyInnerIterators() {
        publishBrazePushAction<List<Integer>> source = BaseHttpStack.asSequence(Arrays.asList(Arrays.asList(1, 2), Arrays.<Integer>asList(), Arrays.asList(3)));
        RequestFuture<List<Integer>, List<Integer>> same = list -> list;
        RequestFuture<List<Integer>, Iterator<Integer>> iterate = List::iterator;
        FlatteningSequence<List<Integer>, List<Integer>, Integer> flat = new FlatteningSequence<>(source, same, iterate);
        // The empty inner list is skipped. Iterating a second time gives the same result, so each
        // iteration starts afresh.
        assertEquals(Arrays.asList(1, 2, 3), toList(flat::iterator));
        assertEquals(Arrays.asList(1, 2, 3), toList(flat::iterator));
    }

    @Test
    public void indexedIterationAndSingletonList() {
        IndexedIterator<String> indexed = new IndexedIterator<>(Arrays.asList("a", "b").iterator());
        indexed.next();
        // The second item comes back as index 1 paired with "b".
        assertEquals(new DiskBasedCache<>(1, "b"), indexed.next());
        // SingletonList("x", 2) answers "x" at index 2 and null elsewhere, yet iterates just one
        // "x".
        SingletonList<String> single = new SingletonList<>("x", 2);
        assertEquals("x", single.get(2));
        assertNull(single.get(0));
        assertEquals(Arrays.asList("x"), toList(single));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void naturalOrderReverses() {
        java.util.Comparator natural = NaturalOrderComparator.INSTANCE;
        assertTrue(natural.compare("a", "b") < 0);
        assertTrue(natural.reversed().compare("a", "b") > 0);
        // Reversing the reversed comparator returns the original instance, not an equivalent copy.
        assertSame(natural, natural.reversed().reversed());
        long start = MonotonicTimeSource.INSTANCE.nanoTime();
        assertTrue(MonotonicTimeSource.INSTANCE.nanoTime() >= start);
    }
}
