/*
 * An immutable pair of an int code and a value of any type, both set once at construction.
 */
package o;

/** A result with a status code and a value. */
public class BaseResult<T> {
    private final int code;
    private final T value;

    public BaseResult(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return this.code;
    }

    public T getValue() {
        return this.value;
    }
}
