/*
 * Declares no members and only gives BaseContract a separate type name.
 */
package o;

public abstract interface SpinnerContract
  extends BaseContract
{}
