/*
 * A read-only property reference built from a class owner, whose get passes the receiver to the
 * reflected receiver getter.
 */
package o;

public class ClassProperty extends ClassSignatureBase {
    public ClassProperty(ClassOwner classOwner, String str, String str2) {
        // The last argument is 0 when the owner is a ReflectedClass and 1 otherwise.
        super(NO_RECEIVER, ((ClassContainer) classOwner).getJavaClass(), str, str2, !(classOwner instanceof ReflectedClass) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        return getReceiverGetter().call(obj);
    }
}
