package o;

/** A node that a TreeRegistry copy is attached to (its new owner). */
public interface TreeNode {
}
