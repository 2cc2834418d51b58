/*
 * The three modes a lazy value may be requested with.
 */
package o;

/** How a lazy value guards its initializer across threads. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
