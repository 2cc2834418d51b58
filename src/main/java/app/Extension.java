package app;

/**
 * Declares no members; ContainingType must extend Message, Type is unbounded.
 */
public abstract class Extension<ContainingType extends Message, Type> {
}
