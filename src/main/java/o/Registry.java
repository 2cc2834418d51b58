/*
 * INSTANCE is one ClassMap built when Registry is initialized, and its constructor fills a map
 * from built-in Kotlin class names to Java class handles. Plain classes map one to one, while each
 * collection maps both its read-only and its mutable Kotlin name to the same Java class and also
 * becomes an Item. toRecord looks names up, and getItems lists the collections.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry of children. Its INSTANCE is another thing under this name that ResolverHelper
 * reads: the Java classes that built-in Kotlin classes stand for.
 */
public interface Registry {
    /**
     * Interface fields are implicitly public, static and final, so this is a single shared map.
     */
    ClassMap INSTANCE = new ClassMap();

    /** A Java collection class that has a read-only and a mutable Kotlin counterpart. */
    final class Item {
        private final RecordHandle handle;

        Item(RecordHandle handle) {
            this.handle = handle;
        }

        public RecordHandle getHandle() {
            return handle;
        }
    }

    /** Built-in Kotlin classes by qualified name, to the Java classes they are on the JVM. */
    final class ClassMap {
        private final Map<QualifiedName, RecordHandle> javaClasses = new HashMap<>();
        private final List<Item> items = new ArrayList<>();

        ClassMap() {
            // Read in pairs of Kotlin simple name and java.lang name, e.g. Any goes to
            // java.lang.Object and Nothing to java.lang.Void.
            String[] lang = {"Any", "Object", "String", "String", "CharSequence", "CharSequence", "Throwable", "Throwable",
                "Cloneable", "Cloneable", "Number", "Number", "Comparable", "Comparable", "Enum", "Enum",
                "Annotation", "annotation.Annotation", "Nothing", "Void"};
            for (int i = 0; i < lang.length; i += 2) {
                add("kotlin." + lang[i], "java.lang", lang[i + 1]);
            }
            // Read in triples of Kotlin name, Java package and Java name.
            String[] collections = {"Iterable", "java.lang", "Iterable", "Iterator", "java.util", "Iterator",
                "Collection", "java.util", "Collection", "List", "java.util", "List", "Set", "java.util", "Set",
                "ListIterator", "java.util", "ListIterator", "Map", "java.util", "Map", "Map.Entry", "java.util", "Map.Entry"};
            for (int i = 0; i < collections.length; i += 3) {
                RecordHandle javaClass = new RecordHandle(collections[i + 1], collections[i + 2]);
                String name = collections[i];
                javaClasses.put(new QualifiedName("kotlin.collections." + name), javaClass);
                // Map.Entry's mutable form is MutableMap.MutableEntry; the others take a Mutable
                // prefix, e.g. List also registers kotlin.collections.MutableList.
                String mutable = name.equals("Map.Entry") ? "MutableMap.MutableEntry" : "Mutable" + name;
                javaClasses.put(new QualifiedName("kotlin.collections." + mutable), javaClass);
                items.add(new Item(javaClass));
            }
        }

        private void add(String kotlinName, String javaPackage, String javaName) {
            javaClasses.put(new QualifiedName(kotlinName), new RecordHandle(javaPackage, javaName));
        }

        /** The Java class of a built-in Kotlin class, or null. */
        public RecordHandle toRecord(QualifiedName kotlinClass) {
            // Returns null for any name not registered above, e.g. kotlin.Int.
            return javaClasses.get(kotlinClass);
        }

        /** The Java collection classes, which stand for a read-only and a mutable Kotlin class. */
        public Iterable<Item> getItems() {
            return items;
        }
    }
}
