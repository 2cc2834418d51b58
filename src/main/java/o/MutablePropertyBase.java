/*
 * Extends a one-receiver property reference with writing, and subclasses implement set.
 * getMutableReceiverGetter returns the same getter as getReceiverGetter, and the receiver setter
 * forwards its arguments to invoke with setterMethod(1).
 */
package o;

/** A property reference with one receiver that can also be written. */
public abstract class MutablePropertyBase extends ClassSignatureBase {
    protected MutablePropertyBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract void set(Object receiver, Object value);

    public ReflectedProperty.PropertyGetter getMutableReceiverGetter() {
        return getReceiverGetter();
    }

    public ReflectedCallable getReceiverSetter() {
        return args -> invoke(setterMethod(1), args);
    }
}
