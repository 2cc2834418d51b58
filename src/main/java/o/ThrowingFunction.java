/*
 * Generic one-argument function, parameterised by its input, its result and a Throwable type.
 */
package o;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable>
{
  public abstract TResult apply(TInput input);
}
