/*
 * A single-method function turning one input value into one result.
 */
package o;

public interface Mapper<T, R> {
    R apply(T t);
}
