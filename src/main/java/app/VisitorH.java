package app;

/** One kind of descriptor-tree node, with its own NodeVisitor.visit overload. */
public interface VisitorH extends Node {
}
