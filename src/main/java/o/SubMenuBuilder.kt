package o

import android.graphics.drawable.Drawable

/** A decoder's result: the drawable, and whether it was decoded smaller than the source. */
class SubMenuBuilder(val drawable: Drawable, val isSampled: Boolean)
