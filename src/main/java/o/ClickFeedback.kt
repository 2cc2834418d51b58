/*
 * Forwards a haptic feedback constant to the tapped view and ignores whether the view performed
 * it.
 */
package o

import android.view.View

/** Gives the touch feedback of a tap on a survey control. */
object ClickFeedback {
    fun perform(target: View, feedback: Int) {
        target.performHapticFeedback(feedback)
    }
}
