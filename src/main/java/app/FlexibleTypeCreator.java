/*
 * One factory method, given the proto entry, its type id and both bounds already resolved.
 */
package app;

/** Builds the type that a flexible type id of the metadata stands for, from its two bounds. */
public interface FlexibleTypeCreator {
    TypeInfo create(MetadataProto.TypeProto proto, String typeId, SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound);
}
