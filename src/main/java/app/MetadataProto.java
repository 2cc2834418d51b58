/*
 * Holds TypeProto, which stores a type's extension names in a set so that hasExtension is a set
 * lookup.
 */
package app;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Messages of the class metadata. */
public final class MetadataProto {
    private MetadataProto() {
    }

    /** A type as the metadata writes it, with the extensions (such as JvmExtensions.RAW) set on it. */
    public static final class TypeProto {
        private final Set<String> extensions;

        public TypeProto(String... extensions) {
            // Duplicate names collapse into one entry, and the order in which they were passed is
            // not kept.
            this.extensions = new HashSet<>(Arrays.asList(extensions));
        }

        public boolean hasExtension(String extension) {
            return extensions.contains(extension);
        }
    }
}
