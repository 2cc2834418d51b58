/*
 * Three accessors: the source, a boolean flag and the metadata.
 */
package app;

/** Describes a message type: where it comes from, its flag and its metadata. */
interface Record {
    Source getSource();

    boolean getFlag();

    Metadata getMetadata();
}
