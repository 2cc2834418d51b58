package o;

/** A type of the reflection type model, as written; its value is the type it unwraps to. */
public abstract class OfflineAnnotations {
    public abstract AnnotationValue getValue();
}
