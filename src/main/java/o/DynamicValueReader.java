/*
 * Base for readers that convert a React Native Dynamic into a typed value and keep the latest
 * result.
 */
package o;

import com.facebook.react.bridge.Dynamic;

public abstract class DynamicValueReader<T> {
    /**
     * Null until readValue runs, unless the constructor supplied a default.
     */
    private T value;

    abstract T convert(Dynamic dynamic);

    public DynamicValueReader() {
    }

    public DynamicValueReader(T defaultValue) {
        this.value = defaultValue;
    }

    /**
     * Overwrites the previous value, including any default.
     */
    public void readValue(Dynamic dynamic) {
        this.value = convert(dynamic);
    }

    public T getValue() {
        return this.value;
    }
}
