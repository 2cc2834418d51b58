/*
 * A no-argument property reference whose getters come from the reflected object that
 * computeReflected builds through ReflectionBridge. invoke returns get(), and getGetter returns
 * the typed getter. getTypedGetter casts getReflected() to NoArgProperty, so the reflected object
 * must be of that type.
 */
package o;

public abstract class ReflectiveProperty extends PropertyReferenceBase implements NoArgProperty {
    public ReflectiveProperty() {
    }

    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ReflectedProperty.PropertyGetter getGetter() {
        return getTypedGetter();
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionBridge.noArgPropertyOf(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public NoArgProperty.NoArgGetter getTypedGetter() {
        return ((NoArgProperty) getReflected()).getTypedGetter();
    }
}
