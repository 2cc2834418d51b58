/*
 * Redeclaring invoke adds no behavior; implementations still satisfy Kotlin's Function2.
 */
package o;

/** A function of two arguments. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);
}
