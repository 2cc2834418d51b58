/*
 * A single accessor, getType, which gives the receiver's type as TypeInfo.
 */
package app;

/** A value that a call is made on (a receiver), known by its type. */
public interface ReceiverValue {
    TypeInfo getType();
}
