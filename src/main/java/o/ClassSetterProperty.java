/*
 * A two-receiver property reference whose getWithReceivers passes both objects to the two-receiver
 * getter.
 */
package o;

public class ClassSetterProperty extends TwoReceiverPropertyBase {
    public ClassSetterProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object getWithReceivers(Object obj, Object obj2) {
        return getTwoReceiverGetter().call(obj, obj2);
    }
}
