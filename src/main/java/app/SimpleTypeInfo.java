/*
 * Wraps a qualified class name as a type. Equality and hashing both use only that name, so two
 * instances with the same classifier are interchangeable as map keys. An instance is never equal
 * to any other TypeInfo implementation.
 */
package app;

import o.QualifiedName;

/** A type that is a class by its qualified name (no arguments, not nullable). */
public final class SimpleTypeInfo implements TypeInfo {
    private final QualifiedName classifier;

    public SimpleTypeInfo(QualifiedName classifier) {
        this.classifier = classifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleTypeInfo && ((SimpleTypeInfo) other).classifier.equals(classifier);
    }

    @Override
    public int hashCode() {
        return classifier.hashCode();
    }

    @Override
    public String toString() {
        return classifier.asString();
    }
}
