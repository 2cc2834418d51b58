/*
 * Keeps the classifier name and the nullability flag given at construction; isMarkedNullable
 * returns that flag unchanged.
 */
package o;

/** A simple type: a class by its qualified name, nullable or not. */
public final class InitializationValue extends AnnotationValue implements ResolvedEvent {
    private final QualifiedName classifier;
    private final boolean nullable;

    public InitializationValue(QualifiedName classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }
}
