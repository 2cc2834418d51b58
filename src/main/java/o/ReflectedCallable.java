/*
 * A single entry point; implementations get all arguments as one varargs array.
 */
package o;

/** Something that can be called reflectively with its arguments. */
public interface ReflectedCallable {
    Object call(Object... args);
}
