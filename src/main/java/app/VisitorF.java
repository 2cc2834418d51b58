package app;

/** One kind of descriptor-tree node, with its own NodeVisitor.visit overload. */
public interface VisitorF extends Node {
}
