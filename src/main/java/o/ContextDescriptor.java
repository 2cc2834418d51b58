/*
 * Wraps another type descriptor and pairs it with a class reference. Every query except getName is
 * answered by forwarding to the wrapped descriptor, so nullability, arguments, annotations and
 * owner all come from it. Equality and hashing use both the wrapped descriptor and the class
 * reference, so two wrappers of the same descriptor with different classes are not equal.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

final class ContextDescriptor implements TypeDescriptor {
    /**
     * Target of all forwarded queries and one of the two fields that equality and hashing use.
     */
    private TypeDescriptor original;

    public ClassRef<?> kClass;

    private String name;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type, including null, becomes null here and so compares unequal.
        ContextDescriptor other = obj instanceof ContextDescriptor ? (ContextDescriptor) obj
                : null;
        if (other == null) {
            return false;
        }
        return ValueChecks.areEqual(original, other.original)
                && ValueChecks.areEqual(other.kClass, kClass);
    }

    @Override
    public int hashCode() {
        // Needs kClass and original to be non-null; it combines the same two fields that equals
        // compares, using the multiplier 31.
        return kClass.hashCode() * 31 + original.hashCode();
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: "
                + original + ")";
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public boolean hasFlagAt(int i) {
        return original.hasFlagAt(i);
    }

    @Override
    public TypeDeclaration getOwner() {
        return original.getOwner();
    }

    @Override
    public int getArgumentCount() {
        return original.getArgumentCount();
    }

    @Override
    public String getArgumentName(int i) {
        return original.getArgumentName(i);
    }

    @Override
    public int indexOfName(String name) {
        // A null name is rejected here before the call is forwarded.
        ValueChecks.requireNonNull(name, "");
        return original.indexOfName(name);
    }

    @Override
    public TypeDescriptor getArgument(int i) {
        return original.getArgument(i);
    }

    @Override
    public List<Annotation> getAnnotationsAt(int i) {
        return original.getAnnotationsAt(i);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }
}
