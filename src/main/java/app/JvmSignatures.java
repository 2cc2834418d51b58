/*
 * Builds a JVM-style signature string for a class member from its model: the owner's internal
 * name, a dot, the member name, then the parameter and return descriptors. Static tables map
 * Kotlin built-in types to JVM primitive letters or to java/lang and java/util classes; any other
 * qualified name has its dots turned into slashes. The result has the same form as the keys of
 * GenericSignatureTables.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import o.QualifiedName;

/**
 * JVM signatures of callables, "owner/Internal.name(params)return", with built-in types in their
 * JVM form.
 */
public final class JvmSignatures {
    private static final Map<String, String> PRIMITIVES = new HashMap<>();
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        String[] primitives = {"Boolean", "Z", "Char", "C", "Byte", "B", "Short", "S", "Int", "I", "Long", "J", "Float", "F", "Double", "D", "Unit", "V"};
        // The array alternates a Kotlin name and its descriptor, so stepping by two reads one
        // pair; e.g. kotlin.Int maps to I.
        for (int i = 0; i < primitives.length; i += 2) {
            PRIMITIVES.put("kotlin." + primitives[i], primitives[i + 1]);
        }
        String[] classes = {
            "kotlin.Any", "java/lang/Object", "kotlin.String", "java/lang/String",
            "kotlin.CharSequence", "java/lang/CharSequence", "kotlin.Number", "java/lang/Number",
            "kotlin.Throwable", "java/lang/Throwable", "kotlin.Comparable", "java/lang/Comparable",
            "kotlin.Enum", "java/lang/Enum", "kotlin.collections.Iterable", "java/lang/Iterable",
            "kotlin.collections.Iterator", "java/util/Iterator", "kotlin.collections.ListIterator", "java/util/ListIterator",
            "kotlin.collections.Collection", "java/util/Collection", "kotlin.collections.List", "java/util/List",
            "kotlin.collections.Set", "java/util/Set", "kotlin.collections.Map", "java/util/Map",
        };
        for (int i = 0; i < classes.length; i += 2) {
            CLASSES.put(classes[i], classes[i + 1]);
            String name = classes[i].substring(classes[i].lastIndexOf('.') + 1);
            if (classes[i].startsWith("kotlin.collections.")) {
                // Each kotlin.collections type also gets its Mutable form mapped to the same JVM
                // class; e.g. kotlin.collections.MutableList maps to java/util/List.
                CLASSES.put(classes[i].replace(name, "Mutable" + name), classes[i + 1]);
            }
        }
    }

    private JvmSignatures() {
    }

    /** Null when the callable is not a member of a class. */
    public static String compute(CallableModel callable) {
        DeclarationModel owner = callable.getContainingDeclaration();
        if (owner == null || owner.getContainingDeclaration() == null) {
            return null;
        }
        StringBuilder signature = new StringBuilder(internalName(MemberLookup.qualifiedNameOf(owner)))
            .append('.').append(callable.getName().asString()).append('(');
        // Parameters are appended in order with no separators, as JVM descriptors need none; e.g.
        // (kotlin.Int, kotlin.String) returning kotlin.Unit gives (ILjava/lang/String;)V.
        for (QualifiedName parameter : callable.getParameters()) {
            signature.append(descriptor(parameter));
        }
        return signature.append(')').append(descriptor(callable.getReturnType())).toString();
    }

    private static String internalName(QualifiedName type) {
        String mapped = CLASSES.get(type.asString());
        // An unmapped name has its dots replaced by slashes; e.g. com.example.Foo becomes
        // com/example/Foo.
        return mapped != null ? mapped : type.asString().replace('.', '/');
    }

    private static String descriptor(QualifiedName type) {
        String primitive = PRIMITIVES.get(type.asString());
        return primitive != null ? primitive : "L" + internalName(type) + ";";
    }
}
