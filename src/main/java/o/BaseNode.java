/*
 * Base of a stub type node. It holds its source and a recording flag, and that flag is also its
 * nullability. asNode and copyWith both call copy only when the requested nullability differs, and
 * getNode returns the node itself.
 */
package o;

/**
 * A stub type: it stands for a type variable (its source) while the variable is inferred; a
 * recording stub is a nullable one.
 */
public abstract class BaseNode implements Node {
    private final Source source;
    private final boolean recording;

    protected BaseNode(Source source, boolean recording) {
        this.source = source;
        this.recording = recording;
    }

    public Source getSource() {
        return source;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The same stub, nullable (recording) or not as asked. */
    public abstract BaseNode copy(boolean recording);

    public abstract NodeFactory getFactory();

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public boolean isMarkedNullable() {
        return recording;
    }

    @Override
    public Node asNode(boolean nullable) {
        // Returning this when the nullability already matches means copy runs only to build the
        // other variant.
        return nullable == recording ? this : copy(nullable);
    }

    @Override
    public Element copyWith(boolean nullable) {
        return asNode(nullable);
    }
}
