/*
 * Filters taps by the time of the last accepted one, which each listener instance keeps for
 * itself.
 */
package core

import android.os.SystemClock
import android.view.View

/** A click listener that takes one tap and ignores the taps that follow within half a second. */
abstract class SingleClickListener : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onSingleClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click yet; after a tap at 10,000 ms, one at 10,300 is ignored and one at
        // 10,600 passes, since ignored taps never move lastClick.
        if (lastClick != 0L && now - lastClick < 500) {
            return
        }
        lastClick = now
        onSingleClick(view)
    }
}
