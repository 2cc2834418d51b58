/*
 * Holds two final values of independent types and compares and hashes them by value. Being
 * Serializable only works when both values are themselves serializable.
 */
package o;

import java.io.Serializable;

/** Two values. */
public final class ValuePair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValuePair)) return false;
        ValuePair<?, ?> that = (ValuePair<?, ?>) other;
        return NullChecks.areEqual(first, that.first) && NullChecks.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0. A pair whose parts hash to 1 and 2 gives 1 * 31 + 2 = 33, and
        // (null, null) gives 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
