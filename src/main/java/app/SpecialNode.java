package app;

/** A node that a {@link Graph} may treat as special. */
public interface SpecialNode extends Node {
}
