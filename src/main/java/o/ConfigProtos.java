/*
 * Holds parsed metadata message classes; Metadata keeps a property's flag bits as one immutable
 * int.
 */
package o;

/** Metadata messages. */
public final class ConfigProtos {
    private ConfigProtos() {
    }

    /** A property's metadata: its flags. */
    public static final class Metadata implements ParsedMessage {
        private final int flags;

        public Metadata(int flags) {
            this.flags = flags;
        }

        public int getFlags() {
            return flags;
        }
    }
}
