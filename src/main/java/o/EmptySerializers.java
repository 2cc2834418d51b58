/*
 * Holds one shared zero-length KSerializer array for callers that need an empty one.
 */
package o;

import kotlinx.serialization.KSerializer;

public final class EmptySerializers {
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = new KSerializer[0];
}
