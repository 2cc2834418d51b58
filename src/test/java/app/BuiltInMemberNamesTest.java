/*
 * Checks two lookups over a small declaration model. SpecialPropertyNames gives a getter its
 * special name when its property overrides a built-in collection property. ErasedSignatureMethods
 * finds the built-in method that a user function overrides. A user member is linked to a built-in
 * only through its overridden list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;
import o.QualifiedName;
import org.junit.Test;

public class BuiltInMemberNamesTest {
    private static final QualifiedName ANY = new QualifiedName("kotlin.Any");
    private static final QualifiedName INT = new QualifiedName("kotlin.Int");
    /**
     * A null parent makes these declarations top level; classes are nested under them.
     */
    private final DeclarationModel builtIns = new DeclarationModel(null, "kotlin.collections");
    private final DeclarationModel userPackage = new DeclarationModel(null, "com.example");

    private static FunctionModel function(DeclarationModel owner, String name, List<MemberModel> overridden) {
        // Every helper function takes one Any parameter and returns Int, so only the owner, name
        // and overridden list differ.
        return new FunctionModel(owner, name, Collections.singletonList(ANY), INT, overridden, null);
    }

    @Test
    public void getterOfAnOverriddenMapKeysIsKeySet() {
        MemberModel mapKeys = new MemberModel(new DeclarationModel(builtIns, "Map"), "keys", Collections.emptyList(), ANY, Collections.emptyList());
        DeclarationModel myMap = new DeclarationModel(userPackage, "MyMap");
        MemberModel myKeys = new MemberModel(myMap, "keys", Collections.emptyList(), ANY, Collections.singletonList(mapKeys));
        // The last argument ties the getter to myKeys, which overrides Map.keys; that override is
        // what earns the getter the name keySet.
        FunctionModel getter = new FunctionModel(myMap, "<get-keys>", Collections.emptyList(), ANY, Collections.emptyList(), myKeys);

        assertEquals("keySet", SpecialPropertyNames.INSTANCE.getSpecialGetterName(getter));
        MemberModel ownKeys = new MemberModel(myMap, "keys", Collections.emptyList(), ANY, Collections.emptyList());
        // A keys property that overrides nothing has no special name.
        assertNull(SpecialPropertyNames.INSTANCE.getSpecialGetterName(ownKeys));
    }

    @Test
    public void overrideOfListIndexOfHasTheErasedSignature() {
        FunctionModel listIndexOf = function(new DeclarationModel(builtIns, "List"), "indexOf", Collections.emptyList());
        FunctionModel myIndexOf = function(new DeclarationModel(userPackage, "MyList"), "indexOf", Collections.singletonList(listIndexOf));

        assertSame(listIndexOf, ErasedSignatureMethods.findErasedOverride(myIndexOf));
        // indexOf on a user list takes the INDEX signature info from List.indexOf. The same
        // function without the override gets null.
        assertEquals(SignatureInfo.INDEX, ErasedSignatureMethods.findSignatureInfo(myIndexOf));
        FunctionModel unrelated = function(new DeclarationModel(userPackage, "MyList"), "indexOf", Collections.emptyList());
        assertNull(ErasedSignatureMethods.findSignatureInfo(unrelated));
    }
}
