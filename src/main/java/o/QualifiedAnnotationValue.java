/*
 * An immutable pair of InitializationValue bounds held by an AnnotationValue subtype; the
 * constructor stores both as given without checking either, and the getters return them unchanged.
 */
package o;

/** A flexible type: known only between a lower (initialization) and an upper (qualified) bound. */
public final class QualifiedAnnotationValue extends AnnotationValue {
    private final InitializationValue initialization;
    private final InitializationValue qualified;

    public QualifiedAnnotationValue(InitializationValue initialization, InitializationValue qualified) {
        this.initialization = initialization;
        this.qualified = qualified;
    }

    public InitializationValue getInitialization() {
        return initialization;
    }

    public InitializationValue getQualified() {
        return qualified;
    }
}
