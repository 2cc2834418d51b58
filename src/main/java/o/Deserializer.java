/*
 * Restates the kotlinx contract: decode a T from a Decoder, described by a SerialDescriptor.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Deserializer<T> extends DeserializationStrategy<T> {
    T deserialize(Decoder input);

    SerialDescriptor getDescriptor();
}
