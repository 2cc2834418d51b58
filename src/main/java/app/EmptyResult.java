/*
 * The private constructor leaves INSTANCE as the only instance.
 */
package app;

/** The one value that a callback with no result returns. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
