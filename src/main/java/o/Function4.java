/*
 * Redeclaring invoke adds no behavior; implementations still satisfy Kotlin's Function4.
 */
package o;

/** A function of four arguments. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
