/*
 * getValue returns this, so unwrapping an already unwrapped type gives back the same object.
 */
package o;

/** An unwrapped type: a simple type (InitializationValue) or a flexible one (QualifiedAnnotationValue). */
public abstract class AnnotationValue extends OfflineAnnotations {
    @Override
    public final AnnotationValue getValue() {
        return this;
    }
}
