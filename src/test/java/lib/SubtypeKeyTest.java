/*
 * Checks SubtypeKey, which pairs a base key with a cast function. isSubKey must match the key
 * itself and the root it was built on, even through a nested SubtypeKey. tryCast returns an
 * element only when the cast accepts it.
 */
package lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubtypeKeyTest {
    interface Base extends ExecutionContext.Element {
    }

    interface Special extends Base {
    }

    static final ExecutionContext.Key<Base> BASE = new ExecutionContext.Key<Base>() {
    };

    static final class SpecialKey extends SubtypeKey<Base, Special> {
        SpecialKey(ExecutionContext.Key<Base> base) {
            // The cast yields the element as Special when it is one, and null otherwise.
            super(base, element -> element instanceof Special ? (Special) element : null);
        }
    }

    @Test
    public void nestedSubtypeKeysMatchTheirRootKey() {
        SpecialKey key = new SpecialKey(BASE);
        // The raw cast lets a SubtypeKey serve as the base of another one. The nested key must
        // still report BASE as its root.
        SubtypeKey<Base, Special> nested = new SubtypeKey<Base, Special>((ExecutionContext.Key) key, element -> null) {
        };
        assertTrue(nested.isSubKey(BASE));
        assertTrue(key.isSubKey(key));
        // An unrelated anonymous key with the same element type must not match.
        assertFalse(key.isSubKey(new ExecutionContext.Key<Base>() {
        }));
        // Dynamic proxies supply instances of the two interfaces without writing classes. Their
        // handler returns null for every call, which is enough because only the type is tested.
        Special special = (Special) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Special.class}, (proxy, method, args) -> null);
        assertSame(special, key.tryCast(special));
        assertNull(key.tryCast((Base) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Base.class}, (proxy, method, args) -> null)));
    }
}
