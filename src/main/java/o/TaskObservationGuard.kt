/*
 * Holds a task until setObserved clears it. If the guard is finalized while it still holds the
 * task, the task's error is wrapped in UnobservedTaskException and passed to the
 * unobserved-exception handler, when one is set.
 */
package o

import com.facebook.react.runtime.internal.bolts.UnobservedTaskException

class TaskObservationGuard(task: Task<*>?) {
    private var task: Task<*>?

    init {
        this.task = task
    }

    fun setObserved() {
        // Clearing the reference makes finalize report nothing.
        task = null
    }

    // Reports the task's error if it was never marked as observed before collection
    protected fun finalize() {
        val task = this.task
        if (task != null) {
            val delegate =
                Task.getUnobservedExceptionHandler()
            if (delegate != null) {
                delegate.unobservedException(
                    task,
                    UnobservedTaskException(
                        task.error
                    )
                )
            }
        }
    }
}
