package o

/** The image loader that a decoder factory is called for. */
interface MenuWrapperICS
