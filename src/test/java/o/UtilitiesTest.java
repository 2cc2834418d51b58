/*
 * Checks a set of small utilities. It covers a fixed-size object pool, a listener list that
 * ignores duplicates and tolerates removal during notification, a collection wrapper that writes
 * through, ASCII-only lowercasing, reflective no-argument construction and an atomic counter.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class UtilitiesTest {
    @Test
    public void poolLendsLastReleasedAndRefusesWhenFull() {
        // Capacity is 1, so the pool holds at most one released object.
        ObjectPool.SimplePool<Object> pool = new ObjectPool.SimplePool<>(1);
        Object a = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        // The pool is already full, so the second release is refused and that object is not kept.
        assertFalse(pool.release(new Object()));
        assertSame(a, pool.acquire());
        // Acquiring removed the only object, so the pool is empty again.
        assertNull(pool.acquire());
    }

    @Test
    public void listenersAreKeptOnceAndMayRemoveThemselvesWhileNotified() {
        ListenerList<String> list = new ListenerList<>();
        List<String> got = new ArrayList<>();
        ListenerList.Listener<String> first = new ListenerList.Listener<String>() {
            @Override
            public void onChanged(String value) {
                got.add("1" + value);
                // The listener removes itself while being notified, so the list must put up with
                // changes during iteration.
                list.removeListener(this);
            }
        };
        list.addListener(first);
        // Adding the same listener twice keeps one entry, so "1x" appears once.
        list.addListener(first);
        list.addListener(value -> got.add("2" + value));
        list.notifyListeners("x");
        list.notifyListeners("y");
        // The second listener still received "x" after the first removed itself, and only it hears
        // "y".
        assertEquals(List.of("1x", "2x", "2y"), got);
    }

    @Test
    public void lockedCollectionWritesThrough() {
        List<String> backing = new ArrayList<>();
        LockedCollection<String> locked = new LockedCollection<>(backing);
        locked.add("a");
        assertTrue(locked.contains("a"));
        // The add shows up in the backing list, so the wrapper holds no copy of its own.
        assertEquals(List.of("a"), backing);
    }

    @Test
    public void asciiLowercasingLeavesOtherLettersAndKeepsInstance() {
        // Only A to Z are lowered; é and É pass through unchanged.
        assertEquals("abc-éÉ", AsciiCase.toAsciiLowerCase("AbC-éÉ"));
        String lower = "already";
        // When nothing needs lowering, the same String instance is returned.
        assertSame(lower, AsciiCase.toAsciiLowerCase(lower));
    }

    public static class Made {
    }

    @Test
    public void instantiatorCallsNoArgumentConstructorOrFailsUnchecked() {
        assertTrue(Instantiator.of(Made.class).newInstance() instanceof Made);
        try {
            // Runnable is an interface and has no constructor to call.
            Instantiator.of(Runnable.class).newInstance();
            throw new AssertionError();
        } catch (Exception expected) {
            assertTrue(expected instanceof NoSuchMethodException);
        }
    }

    @Test
    public void atomicCounterCounts() {
        // The counter starts at 1: getAndIncrement returns 1 and leaves 2, incrementAndGet gives
        // 3, and decrementAndGet brings it back to 2.
        AtomicCounter counter = new AtomicCounter(1);
        assertEquals(1, counter.getAndIncrement());
        assertEquals(3, counter.incrementAndGet());
        assertEquals(2, counter.decrementAndGet());
    }
}
