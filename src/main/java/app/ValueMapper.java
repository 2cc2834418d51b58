/*
 * Has a single abstract method, so Java lambdas and method references can implement it.
 */
package app;

/** Maps a value to another. */
public interface ValueMapper<K, V> {
    V map(K value);
}
