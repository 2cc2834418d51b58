/*
 * Converts a value of type T into a V, given a TransformContext.
 */
package o;

public interface Transformer<T, V> {
     V transform(T value, TransformContext context);
}
