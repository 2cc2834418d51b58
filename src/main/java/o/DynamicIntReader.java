package o;

import com.facebook.react.bridge.Dynamic;

/**
 * Reads a Dynamic value as an Integer through asInt.
 */
public class DynamicIntReader extends DynamicValueReader {
    public DynamicIntReader() {
        super(1);
    }

    @Override
    public Object readValue(Dynamic dynamic) {
        return readInt(dynamic);
    }

    /**
     * Boxes the int so that readValue can return it as an Object.
     */
    public Integer readInt(Dynamic dynamic) {
        return dynamic.asInt();
    }
}
