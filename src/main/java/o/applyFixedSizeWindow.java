package o;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two overloads share a name and differ in the block they take. The second one is generic in
 * the type R that its callback receives.
 */
public interface applyFixedSizeWindow<T> extends Closeable {
    Object RemoteActionCompatParcelizer(Function2<? super createSubDecor<T>, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> callback);

    <R> Object RemoteActionCompatParcelizer(Function3<? super execute<T>, ? super Boolean, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> callback);

    LockCoordinator setLayoutDirection();
}
