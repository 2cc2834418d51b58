package app;

/** One kind of descriptor-tree node, with its own NodeVisitor.visit overload. */
public interface VisitorB extends Node {
}
