/*
 * Singleton Serializer whose operations all do nothing. Writes leave their streams untouched,
 * serializeMap returns an empty string, and every read returns null without touching its input.
 */
package app;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

// Serializer that writes nothing and reads nothing.
final class NoOpSerializer implements Serializer {
    /**
     * Created eagerly when the class loads, and the private constructor makes getInstance the only
     * way to obtain one.
     */
    private static final NoOpSerializer INSTANCE = new NoOpSerializer();

    public static NoOpSerializer getInstance() {
        return INSTANCE;
    }

    private NoOpSerializer() {
    }

    @Override
    public String serializeMap(Map<String, Object> map) {
        return "";
    }

    @Override
    public void writeTree(DataTree element, OutputStream outputStream) {
    }

    @Override
    public <T> T deserialize(Reader reader, Class<T> cls) {
        return null;
    }

    @Override
    public <T> void serialize(T t, Writer writer) {
    }

    @Override
    public DataTree parseTree(InputStream inputStream) {
        return null;
    }

    @Override
    public <T, R> T deserializeTyped(Reader reader, Class<T> cls, TypeDescriptor<R> typeRef) {
        return null;
    }
}
