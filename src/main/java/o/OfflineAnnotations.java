/*
 * Abstract base that leaves getValue to its subclasses and takes on the CompanionEvent contract.
 */
package o;

/** A type of the reflection type model, as written; its value is the type it unwraps to. */
public abstract class OfflineAnnotations implements CompanionEvent {
    public abstract AnnotationValue getValue();
}
