package o;

/** An unwrapped type. */
public interface Node extends Annotations {
    /** The same type, nullable or not as asked. */
    Node asNode(boolean nullable);
}
