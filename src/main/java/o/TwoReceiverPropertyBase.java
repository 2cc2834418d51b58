/*
 * Subclasses supply getWithReceivers. The constructor passes NO_RECEIVER upward, so no receiver is
 * bound, and reflection resolves to a getter that invokes getterMethod(2) with whatever arguments
 * it is given.
 */
package o;

/** An extension property declared in a class: read with the instance and the extended value. */
public abstract class TwoReceiverPropertyBase extends PropertyReferenceBase {
    protected TwoReceiverPropertyBase(Class<?> owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public abstract Object getWithReceivers(Object first, Object second);

    @Override
    protected ReflectedCallable computeReflected() {
        return getTwoReceiverGetter();
    }

    public ReflectedProperty.PropertyGetter getTwoReceiverGetter() {
        return args -> invoke(getterMethod(2), args);
    }
}
