/*
 * Holds a mutable integer index, set directly and read back through IndexProvider.
 */
package app

import android.content.Context
import o.LocaleManagerCompatApi33Impl

public class TransitionIndexHolder(context: Context) : LocaleManagerCompatApi33Impl(context), IndexProvider {
    /**
     * Reads as -1 until setIndex is first called.
     */
    private var index: Int = -1

    public fun setIndex(value: Int) {
        this.index = value
    }

    public override fun getIndex(): Int {
        return this.index
    }
}
