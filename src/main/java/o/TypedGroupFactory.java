/*
 * Declares a factory that makes a typed PayloadSender from a name, class, encoding and byte
 * converter.
 */
package o;

public interface TypedGroupFactory {
    <T> PayloadSender<T> create(String name, Class<T> type, PayloadEncoding encoding, PayloadConverter<T, byte[]> converter);
}
