package o

/** The machine-renamed name of okio's Timeout. */
typealias r = okio.Timeout
