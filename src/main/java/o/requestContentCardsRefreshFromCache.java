/*
 * Loads the class that a class key names through one class loader and wraps it with its Kotlin
 * metadata annotation. Other key kinds, missing classes and classes without the annotation all
 * give null.
 */
package o;

import kotlin.Metadata;

/** Finds compiled Kotlin classes, keyed by their names, through a class loader. */
public final class requestContentCardsRefreshFromCache {
    private final ClassLoader loader;

    public requestContentCardsRefreshFromCache(ClassLoader loader) {
        this.loader = loader;
    }

    /** The class that the key names, or null if the loader has none or it is no Kotlin class. */
    public refreshFeatureFlags find(LookupKey key) {
        if (!(key instanceof ClassKey)) {
            return null;
        }
        try {
            // Passing false keeps the class from being initialized, so finding it runs none of its
            // static code.
            Class<?> type = Class.forName(((ClassKey) key).getName(), false, loader);
            Metadata metadata = type.getAnnotation(Metadata.class);
            return metadata == null ? null : new refreshFeatureFlags(new ClassKey(type.getName()), metadata);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
