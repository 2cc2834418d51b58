/*
 * A single callback: asInterface receives the slot index, the cancellation cause if there is one,
 * and the cancelled waiter's coroutine context.
 */
package o

/**
 * A segment of a waiters' queue; S is the segment type itself. A waiter registered at a slot of it
 * tells it when that waiter is cancelled, so that the slot can be cleaned.
 */
interface hExternalSyntheticLambda14<S : hExternalSyntheticLambda14<S>> {
  fun asInterface(index: Int, cause: Throwable?, context: hasResponseBody?)
}
