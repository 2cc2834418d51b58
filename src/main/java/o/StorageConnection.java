/*
 * Declares suspending read and write scopes over stored data of type T in their Java form, each
 * with a trailing Continuation and an Object result, plus the LockCoordinator and close.
 */
package o;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The write and read scopes differ in the block they take. The read scope is generic in
 * the type R that its callback receives.
 */
public interface StorageConnection<T> extends Closeable {
    /**
     * writeScope completes with Unit, while readScope completes with whatever R its block
     * produces.
     */
    Object writeScope(Function2<? super createSubDecor<T>, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> callback);

    <R> Object readScope(Function3<? super execute<T>, ? super Boolean, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> callback);

    LockCoordinator getCoordinator();
}
