/*
 * Aliases only: code that names s or S compiles against the okio types themselves.
 */
package o

/** The machine-renamed names of okio's byte source (s) and forwarding source (S); the real okio types stand behind them. */
typealias s = okio.Source

typealias S = okio.ForwardingSource
