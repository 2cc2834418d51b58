/*
 * The single contract for turning request data into the form a loader accepts.
 */
package app;

/** Maps an image request's data to the type a loader takes. */
public interface Mapper {
    Object map(Object data, MappingOptions options);
}
