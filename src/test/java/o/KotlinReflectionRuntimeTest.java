/*
 * Drives reflection and coroutine helpers against hand-made inputs. It covers property references
 * reading and writing Box through getter signatures, LookupImpl grouping member entries by name,
 * and KeyIdRegistry handing out ids. It also covers GenericArrayTypeImpl matching the JDK's own
 * generic array type, the push-token check resolver, reusable cancellable continuations and
 * TimeoutRunnable's failure. Fakes such as Waiter and the method helper supply exactly the state
 * each helper reads.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.GenericArrayType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class KotlinReflectionRuntimeTest {
    /**
     * Target for the property references: an instance property with a getter and setter, a static
     * getter, and a getter that takes an extra argument.
     */
    public static class Box {
        private int size = 2;
        private static String label = "static";

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public static String getLabel() {
            return label;
        }

        public String getPrefixed(String value) {
            return size + value;
        }
    }

    @Test
    public void propertyReferencesReadAndWriteThroughAccessors() {
        Box box = new Box();
        // References name the JVM getter by its name plus descriptor; "getSize()I" is getSize
        // taking nothing and returning int.
        ClassProperty size = new ClassProperty(new ClassReference<>(Box.class, "Box"), "size", "getSize()I");
        assertEquals(2, size.get(box));
        MutableClassProperty mutable = new MutableClassProperty(Box.class, "size", "getSize()I", 0);
        // The set goes through setSize, so the later reads and the bound ReflectivePropertyImpl
        // all see 5.
        mutable.set(box, 5);
        assertEquals(5, mutable.get(box));
        assertEquals(5, new ReflectivePropertyImpl(box, Box.class, "size", "getSize()I", 0).get());
        // NO_RECEIVER marks a reference with no instance, so invoke calls the static getLabel.
        assertEquals("static", new ReflectivePropertyImpl(PropertyReferenceBase.NO_RECEIVER, Box.class, "label", "getLabel()Ljava/lang/String;", 0).invoke());
        // getWithReceivers passes box as the instance and "x" as the argument, giving size 5
        // followed by "x".
        assertEquals("5x", new ClassSetterProperty(Box.class, "prefixed", "getPrefixed(Ljava/lang/String;)Ljava/lang/String;", 0).getWithReceivers(box, "x"));
    }

    /**
     * Builds a member entry with the given name, parameter types and interface flag.
     */
    private static ValueEntry method(String name, boolean inInterface, String... parameters) {
        return new ValueEntry() {
            @Override
            public List<String> getParameterTypes() {
                return Arrays.asList(parameters);
            }

            @Override
            public EntryKey getKey() {
                return new EntryKey(name);
            }

            @Override
            public boolean isDeclaredInInterface() {
                return inInterface;
            }
        };
    }

    @Test
    public void memberIndexGroupsByNameAndDropsObjectMethodsOfInterfaces() {
        ValueEntry run = method("run", true);
        ValueEntry runWith = method("run", true, "int");
        ValueEntry hidden = method("skip", true);
        EntrySource source = new EntrySource() {
            @Override
            public List<ValueEntry> getValueEntries() {
                return Arrays.asList(run, method("toString", true), method("equals", true, "java.lang.Object"), runWith, hidden);
            }

            @Override
            public List<AlternateEntry> getAlternateEntries() {
                return Collections.emptyList();
            }

            @Override
            public List<SingleEntry> getSingleEntries() {
                return Collections.emptyList();
            }
        };
        // The filter rejects "skip", and toString and equals(Object) declared in an interface are
        // dropped too. That leaves only the two "run" overloads, in source order, under one key.
        LookupImpl lookup = new LookupImpl(source, entry -> !entry.getKey().asString().equals("skip"));
        assertEquals(Arrays.asList(run, runWith), lookup.getValues(new EntryKey("run")));
        assertEquals(Collections.singleton(new EntryKey("run")), lookup.getValueKeys());
        assertTrue(lookup.getValues(new EntryKey("toString")).isEmpty());
        // EmptyLookup answers null for a single value but throws NullPointerException when asked
        // for values with a null key.
        assertNull(Lookup.EmptyLookup.INSTANCE.getSingleValue(new EntryKey("x")));
        try {
            Lookup.EmptyLookup.INSTANCE.getValues(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void keyNamesGetStableIds() {
        KeyIdRegistry<Object, Object> registry = new KeyIdRegistry<>();
        KeySource<Object> a = () -> "a";
        // Ids start at 0 in first-seen order: a gets 0, "b" gets 1, and asking again for a returns
        // its existing 0 rather than a new id.
        assertEquals(0, registry.computeId(a));
        assertEquals(1, registry.create(() -> "b").getId());
        assertEquals(0, registry.create(a).getId());
    }

    @Test
    public void genericArrayTypesAndChecks() throws Exception {
        // The generic return type of lists() is a real List<String>[] from the JDK.
        // GenericArrayTypeImpl must match it both by type name and by equals.
        GenericArrayType listArray = (GenericArrayType) KotlinReflectionRuntimeTest.class.getDeclaredMethod("lists").getGenericReturnType();
        GenericArrayTypeImpl ours = new GenericArrayTypeImpl(listArray.getGenericComponentType());
        assertEquals("java.util.List<java.lang.String>[]", ours.getTypeName());
        assertTrue(ours.equals(listArray));
        // A plain class component also works: int[] as the component gives int[][].
        assertEquals("int[][]", new GenericArrayTypeImpl(int[].class).getTypeName());

        PushToken registered = new PushToken() {
        };
        PushTokenSource check = new PushTokenSource() {
            @Override
            public String getDescription() {
                return "must be registered";
            }

            @Override
            public String format(PushToken pushToken) {
                return null;
            }

            @Override
            public boolean isRegistered(PushToken pushToken) {
                return pushToken == registered;
            }
        };
        // resolve returns null when the token passes isRegistered, and the check's description
        // otherwise.
        assertNull(PushTokenSource.Resolver.resolve(check, registered));
        assertEquals("must be registered", PushTokenSource.Resolver.resolve(check, new PushToken() {
        }));
    }

    /**
     * Exists only so its generic return type can be read by reflection.
     */
    @SuppressWarnings("unused")
    private static List<String>[] lists() {
        return null;
    }

    /**
     * takeReusable hands over the kept continuation and clears the field, so each stored
     * continuation can be taken once. The test refills kept before each cancellableOf call that
     * should see it.
     */
    private static final class Waiter implements ReusableContinuationHolder<String> {
        ReusableContinuation<String> kept;
        Object result;

        @Override
        public ReusableContinuation<String> takeReusable() {
            ReusableContinuation<String> taken = kept;
            kept = null;
            return taken;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void cancellableContinuationsAreReusedAndReleaseOnCancel() {
        Waiter waiter = new Waiter();
        ReusableContinuation<String> fresh = ContinuationExtensions.cancellableOf(waiter);
        // With nothing kept, cancellableOf builds a new continuation whose resume mode is 2.
        assertEquals(2, fresh.getResumeMode());
        waiter.kept = fresh;
        assertSame(fresh, ContinuationExtensions.cancellableOf(waiter));
        boolean[] released = {false};
        ContinuationExtensions.attach(fresh, () -> released[0] = true);
        // Cancelling runs the attached release callback and marks the continuation unusable. The
        // next cancellableOf therefore builds a fresh one even though kept holds the old.
        assertTrue(fresh.cancel(null));
        assertTrue(released[0]);
        assertFalse(fresh.canReuse());
        waiter.kept = fresh;
        assertFalse(fresh == ContinuationExtensions.cancellableOf(waiter));
        try {
            // invokeOnCancellation rejects this hand-written CancellableHandle with
            // UnsupportedOperationException.
            ContinuationExtensions.invokeOnCancellation(new CancellableHandle<String>() {
                @Override
                public boolean cancel(Throwable cause) {
                    return false;
                }

                @Override
                public boolean isCancelled() {
                    return false;
                }

                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            }, new ReleaseOnCancelHandler(() -> {
            }));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void timeoutFailsTheTask() {
        // Running the task directly records a failure whose message and debug string both carry
        // the 5000 ms timeout.
        TimeoutRunnable<Object, String> timeout = new TimeoutRunnable<>(5000L, () -> EmptyExecutionContext.INSTANCE);
        timeout.run();
        assertEquals("Timed out waiting for 5000 ms", timeout.getFailure().getMessage());
        assertEquals("TimeoutRunnable(timeMillis=5000)", timeout.debugString());
    }
}
