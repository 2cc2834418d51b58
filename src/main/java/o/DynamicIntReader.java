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
    Object convert(Dynamic dynamic) {
        return readInt(dynamic);
    }

    /**
     * Boxes the int so that convert can return it as an Object.
     */
    public Integer readInt(Dynamic dynamic) {
        return dynamic.asInt();
    }
}
