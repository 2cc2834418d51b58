/*
 * Declares serialization to and from character streams and DataTree conversion over byte streams,
 * plus a map-to-String writer and a typed read taking an extra TypeDescriptor.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public interface Serializer {
    <T> T deserialize(Reader reader, Class<T> cls);

    <T> void serialize(T t, Writer writer) throws IOException;

    String serializeMap(Map<String, Object> map) throws IOException;

    void writeTree(DataTree tree, OutputStream outputStream) throws IOException;

    DataTree parseTree(InputStream inputStream);

    <T, R> T deserializeTyped(Reader reader, Class<T> cls, TypeDescriptor<R> typeDescriptor);
}
