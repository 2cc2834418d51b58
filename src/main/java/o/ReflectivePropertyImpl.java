/*
 * A concrete no-argument property whose get calls the typed getter of the reflected property.
 */
package o;

public class ReflectivePropertyImpl extends ReflectiveProperty {
    @Override
    public Object get() {
        return getTypedGetter().call();
    }

    public ReflectivePropertyImpl(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
