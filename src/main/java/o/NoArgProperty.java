/*
 * A property read with no arguments, where get and invoke both read it. The getter is exposed both
 * untyped and as the narrower NoArgGetter.
 */
package o;

/** A property read with no arguments (top-level, or bound to its receiver). */
public interface NoArgProperty extends ReflectedCallable {
    Object get();

    Object invoke();

    ReflectedProperty.PropertyGetter getGetter();

    NoArgGetter getTypedGetter();

    interface NoArgGetter extends ReflectedProperty.PropertyGetter {
    }
}
