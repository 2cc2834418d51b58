/*
 * Any implementation is also a Kotlin Function1 and can go wherever one is expected.
 */
package o;

/** A function of one argument (Kotlin's Function1 under this project's name). */
public interface RequestFuture<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    @Override
    R invoke(P1 p1);
}
