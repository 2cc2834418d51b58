/*
 * Checks the GenericTypes helpers. They build a parameterized type that matches a reflected one,
 * tell type arguments apart, and read element and key/value types from subclasses that fix them.
 * They also give raw types for arrays and bounds, build adapter names, and refuse a parameterized
 * type with no arguments.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class GenericTypesTest {
    /**
     * Names and Scores fix their type arguments in the superclass, so the element, key and value
     * types can be found from the class alone.
     */
    static class Names extends ArrayList<String> {
    }

    static class Scores extends HashMap<String, Integer> {
    }

    /**
     * This field is here only so its reflected List<String> type can be compared with the built
     * one.
     */
    List<String> listField;

    @Test
    public void buildsComparesAndResolvesTypes() throws Exception {
        Type built = GenericTypes.parameterizedType(List.class, String.class);
        Type declared = GenericTypesTest.class.getDeclaredField("listField").getGenericType();
        assertTrue(GenericTypes.typesEqual(built, declared));
        // The built type equals the JDK's reflected type and has the same hash code, so the two
        // can stand in for each other in hash-based collections.
        assertEquals(declared, built);
        assertEquals(declared.hashCode(), built.hashCode());
        assertFalse(GenericTypes.typesEqual(built, GenericTypes.parameterizedType(List.class, Integer.class)));
        assertEquals(String.class, GenericTypes.collectionElementType(Names.class, Names.class));
        assertArrayEquals(new Type[] {String.class, Integer.class}, GenericTypes.mapKeyAndValueTypes(Scores.class, Scores.class));
        // An array of List<String> has the raw type List[].
        assertEquals(List[].class, GenericTypes.getRawType(GenericTypes.arrayOf(built)));
        // The raw type is the bound itself for subtypeOf and Object for supertypeOf.
        assertEquals(Number.class, GenericTypes.getRawType(GenericTypes.subtypeOf(Number.class)));
        assertEquals(Object.class, GenericTypes.getRawType(GenericTypes.supertypeOf(Number.class)));
        // Each "$" becomes "_" and "JsonAdapter" is added to the end.
        assertEquals("Outer_InnerJsonAdapter", GenericTypes.generatedAdapterName("Outer$Inner"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void parameterizedTypeNeedsArguments() {
        // A List with no type arguments throws IllegalArgumentException.
        GenericTypes.parameterizedType(List.class);
    }
}
