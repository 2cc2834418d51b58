package o;

/** The members of a type (its member scope). */
public interface NodeFactory {
}
