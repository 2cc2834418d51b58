package o

/** The receiver of the image-header checks ([getContentHeight]). */
object AbsActionBarView
