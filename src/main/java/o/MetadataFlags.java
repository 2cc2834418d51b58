/*
 * Each constant holds a bit position, and get tests that bit of a flags int and boxes the result.
 */
package o;

/** Flags packed in a property's metadata flags, each at its bit. */
public final class MetadataFlags {
    /** Whether the property is external. */
    public static final MetadataFlags IS_EXTERNAL = new MetadataFlags(14);

    private final int bit;

    private MetadataFlags(int bit) {
        this.bit = bit;
    }

    public Boolean get(int flags) {
        // IS_EXTERNAL uses bit 14, so flags 16384 give true and 16383 give false.
        return (flags & (1 << bit)) != 0;
    }
}
