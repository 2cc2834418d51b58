/*
 * A single-method predicate that answers true or false for one item.
 */
package o;

public interface ItemTester<T> {
    boolean test(T t);
}
