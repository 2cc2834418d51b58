/*
 * Subclasses implement get for a receiver; reflection goes through computeReflected, which returns
 * the receiver getter.
 */
package o;

/** A property reference read with one receiver: `Owner::name` applied to an instance. */
public abstract class ClassSignatureBase extends PropertyReferenceBase {
    protected ClassSignatureBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object get(Object receiver);

    @Override
    protected ReflectedCallable computeReflected() {
        return getReceiverGetter();
    }

    public ReflectedProperty.PropertyGetter getReceiverGetter() {
        // Each call of the returned getter resolves getterMethod(1) again and invokes it with the
        // arguments it is given.
        return args -> invoke(getterMethod(1), args);
    }
}
