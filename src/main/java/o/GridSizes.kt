package o

/** The NPS grid's button size, the space between buttons and the padding at the sides. */
data class GridSizes<A, B, C>(val buttonSize: A, val divider: B, val padding: C)
