/*
 * SELECTION is a compile-time constant equal to KEYBOARD_TAP, and targetOf returns the holder's
 * itemView unchanged.
 */
package o

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The touch feedback of a list row: the row's view, felt as a selection. */
object ViewHolderFeedback {
    const val SELECTION = HapticFeedbackConstants.KEYBOARD_TAP

    fun targetOf(holder: RecyclerView.ViewHolder): View = holder.itemView
}
