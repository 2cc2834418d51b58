package o;

/** A reflected property. */
public interface ReflectedProperty {
    /** The getter of a property, called with the property's receivers. */
    interface PropertyGetter extends ReflectedCallable {
    }
}
