/*
 * Wraps a class descriptor as a receiver value whose type is the descriptor's default type.
 * Equality and hashing use only the descriptor, so two receivers with different enclosing
 * receivers still compare equal.
 */
package app;

public class ClassReceiver implements ReceiverValue, ThisReceiver {
    private final Descriptor descriptor;
    private final ClassReceiver root;
    private final Descriptor descriptorRef;

    public ClassReceiver(Descriptor descriptor, ClassReceiver enclosing) {
        NullChecks.requireNonNullParam(descriptor, "");
        this.descriptor = descriptor;
        // With no enclosing receiver, root refers to this instance itself.
        this.root = enclosing == null ? this : enclosing;
        this.descriptorRef = descriptor;
    }

    @Override
    public TypeInfo getType() {
        // getType exposes the same default type, cast to TypeInfo.
        return (TypeInfo) getDefaultType();
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    public SimpleTypeInfo getDefaultType() {
        SimpleTypeInfo defaultType = this.descriptor.getDefaultType();
        NullChecks.requireNonNullValue(defaultType, "");
        return defaultType;
    }

    @Override
    public boolean equals(Object other) {
        Descriptor thisDescriptor = this.descriptor;
        // When the argument is not a ClassReceiver, this descriptor is compared against null.
        Descriptor that = null;
        ClassReceiver otherReceiver = other instanceof ClassReceiver
            ? (ClassReceiver) other
            : null;
        if (otherReceiver != null) {
            that = otherReceiver.descriptor;
        }
        return NullChecks.areEqual(thisDescriptor, that);
    }

    @Override
    public int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        return "Class{" + getDefaultType() + "}";
    }
}
