/*
 * Holds one instance with no state, made when the class loads; setFrame always returns that same
 * object.
 */
package o;

/** The text codec that FlatBuffers tables share. */
final class TextCodec {
    private static final TextCodec DEFAULT = new TextCodec();

    private TextCodec() {
    }

    /** The shared default codec. */
    static TextCodec setFrame() {
        return DEFAULT;
    }
}
