/*
 * Builds a NoArgProperty around a PropertyReferenceBase; get, invoke and call all go through one
 * lambda getter, which finds and invokes the accessor reflectively on each call.
 */
package o;

/** Makes the reflected form of a property reference. */
public final class ReflectionBridge {
    private ReflectionBridge() {
    }

    /** A no-argument property: static, or bound to the reference's receiver. */
    public static NoArgProperty noArgPropertyOf(PropertyReferenceBase reference) {
        NoArgProperty.NoArgGetter getter = args -> {
            Object receiver = reference.getBoundReceiver();
            // An identity check against the sentinel: unbound means a static getter with no
            // values, and bound means a getter taking one value, called with the receiver.
            if (receiver == PropertyReferenceBase.NO_RECEIVER) {
                return PropertyReferenceBase.invoke(reference.getterMethod(0));
            }
            return PropertyReferenceBase.invoke(reference.getterMethod(1), receiver);
        };
        return new NoArgProperty() {
            @Override
            public Object get() {
                return getter.call();
            }

            @Override
            public Object invoke() {
                return get();
            }

            @Override
            public ReflectedProperty.PropertyGetter getGetter() {
                return getter;
            }

            @Override
            public NoArgGetter getTypedGetter() {
                return getter;
            }

            @Override
            public Object call(Object... args) {
                // The arguments are ignored, since the property takes none.
                return get();
            }
        };
    }
}
