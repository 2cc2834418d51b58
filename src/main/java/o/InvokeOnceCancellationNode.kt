/*
 * A completion node that runs its handler at most once: handle races on a volatile int flag
 * through an AtomicIntegerFieldUpdater.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnceCancellationNode(
    private val handler: UnaryFunction<Throwable?, UnitValue>,
) : CompletionNode() {

    // Changed only through invokedUpdater, which looks this field up by name.
    @Volatile
    private var `_invoked$volatile`: Int = 0

    override fun handle(e: Throwable?) {
        // Only the caller that moves the flag from 0 to 1 runs the handler; later or concurrent
        // calls see 1, and their e is dropped.
        if (getUpdater().compareAndSet(this, 0, 1)) {
            handler.invoke(e)
        }
    }

    override fun handlesCancellation(): Boolean = true

    companion object {
        /**
         * newUpdater needs this name to match a volatile Int field.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceCancellationNode> =
            AtomicIntegerFieldUpdater.newUpdater(
                InvokeOnceCancellationNode::class.java,
                "_invoked\$volatile",
            )

        private fun getUpdater(): AtomicIntegerFieldUpdater<InvokeOnceCancellationNode> = invokedUpdater
    }
}
