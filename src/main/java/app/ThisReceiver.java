/*
 * A single accessor that returns the Descriptor of the receiver's declaration.
 */
package app;

/** An implicit receiver: the declaration whose "this" it stands for. */
public interface ThisReceiver {
    Descriptor getDescriptor();
}
