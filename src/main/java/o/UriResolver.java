/*
 * Both the input and the result are typed Object, so callers cast the result.
 */
package o;

/** Turns a request's data, such as a resource id, into the Uri to load, or null. */
public interface UriResolver {
    Object resolve(Object data, ContextProvider contextProvider);
}
