package app;

/** One kind of descriptor-tree node, with its own NodeVisitor.visit overload. */
public interface VisitorK extends Node {
}
