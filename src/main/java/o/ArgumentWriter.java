/*
 * It has a single method, so a lambda can serve as the writer.
 */
package o;

/** Writes one argument into a binding target. */
public interface ArgumentWriter<T> {
    void write(BindingTarget target, T argument);
}
