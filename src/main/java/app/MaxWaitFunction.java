/*
 * A ValueMapper narrowed to map an Integer to a WaitResult.
 */
package app;

public interface MaxWaitFunction extends ValueMapper<Integer, WaitResult> {
}
