/*
 * Successes are stored unboxed, so wrap returns its argument. Anything that is not a
 * NetworkResponse.ErrorHolder counts as a success, including null.
 */
package o;

/** Result values: a success is the value itself, a failure a NetworkResponse.ErrorHolder. */
public final class ResultValue {
    private ResultValue() {
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof NetworkResponse.ErrorHolder);
    }
}
