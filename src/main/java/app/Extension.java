package app;

import com.google.protobuf.MessageLite;

/**
 * Declares no members; ContainingType must extend MessageLite, Type is unbounded.
 */
public abstract class Extension<ContainingType extends MessageLite, Type> {
}
