/*
 * Checks that ObjectMethodChecks.isObjectMethodInInterface is true only when an interface
 * redeclares one of Object's own methods with Object's exact parameter types. Each case wraps a
 * reflected Method and asserts the answer.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;
import org.junit.Test;

public class ObjectMethodInInterfaceTest {
    private static boolean check(Class<?> owner, String name, Class<?>... parameters) throws Exception {
        return ObjectMethodChecks.isObjectMethodInInterface(
            new addSerializedCardJsonToStorageandroid_sdk_base_release(owner.getMethod(name, parameters)));
    }

    interface Named {
        String toString(int radix);

        boolean equals(String other);
    }

    @Test
    public void onlyObjectsMethodsRedeclaredInAnInterfaceMatch() throws Exception {
        // Comparator redeclares equals(Object), so this is the one true case. Named's overloads
        // differ in parameter types, and String is a class, not an interface.
        assertTrue(check(Comparator.class, "equals", Object.class));
        assertFalse(check(Comparator.class, "compare", Object.class, Object.class));
        assertFalse(check(Named.class, "toString", int.class));
        assertFalse(check(Named.class, "equals", String.class));
        assertFalse(check(String.class, "hashCode"));
    }
}
