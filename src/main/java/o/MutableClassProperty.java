/*
 * A read-write property reference: get goes through the mutable receiver getter, and set passes
 * the receiver and the new value to the receiver setter.
 */
package o;

public class MutableClassProperty extends MutablePropertyBase {
    public MutableClassProperty(ClassOwner classOwner, String str, String str2) {
        // The flag is 0 for a ReflectedClass owner and 1 otherwise; the second constructor takes
        // the class and the flag directly.
        super(NO_RECEIVER, ((ClassContainer) classOwner).getJavaClass(), str, str2, !(classOwner instanceof ReflectedClass) ? 1 : 0);
    }

    public MutableClassProperty(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return getMutableReceiverGetter().call(obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        getReceiverSetter().call(obj, obj2);
    }
}
