/*
 * Hands out a registry for posting and removing Choreographer frame callbacks behind an interface.
 */
package app

import android.view.Choreographer

interface ChoreographerProvider {
    fun getChoreographer(): FrameCallbackRegistry

    interface FrameCallbackRegistry {
        fun postFrameCallback(callback: Choreographer.FrameCallback)

        fun removeFrameCallback(callback: Choreographer.FrameCallback)
    }
}
