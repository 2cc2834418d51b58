package o;

/** Marks a stub type: one that stands for a type variable not yet inferred. */
public interface NodeVisitor<R, D> {
}
