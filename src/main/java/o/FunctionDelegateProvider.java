/*
 * Exposes one function delegate, with its type argument left unknown.
 */
package o;

public interface FunctionDelegateProvider {
    DelegateFunction<?> getFunctionDelegate();
}
