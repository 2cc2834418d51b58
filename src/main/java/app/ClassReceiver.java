package app;

public class ClassReceiver implements ReceiverValue, ThisReceiver {
    private final Descriptor descriptor;
    private final ClassReceiver root;
    private final Descriptor descriptorRef;

    public ClassReceiver(Descriptor descriptor, ClassReceiver someClass) {
        // The descriptor must be non-null; equals and hashCode rely on it.
        NullChecks.requireNonNullParam(descriptor, "");
        this.descriptor = descriptor;
        // Without an enclosing receiver, this receiver is its own root.
        this.root = someClass == null ? this : someClass;
        this.descriptorRef = descriptor;
    }

    @Override
    public TypeInfo getType() {
        return (TypeInfo) getInitialization();
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    public SimpleTypeInfo getInitialization() {
        SimpleTypeInfo companionClass = this.descriptor.getDefaultType();
        // A descriptor without a default type is rejected here.
        NullChecks.requireNonNullValue(companionClass, "");
        return companionClass;
    }

    /**
     * Equality uses only the descriptor; root is ignored, matching hashCode.
     */
    @Override
    public boolean equals(Object other) {
        Descriptor forName = this.descriptor;
        Descriptor that = null;
        ClassReceiver dynamicClass = other instanceof ClassReceiver
            ? (ClassReceiver) other
            : null;
        // Any other type compares the non-null descriptor with null, so the result is false.
        if (dynamicClass != null) {
            that = dynamicClass.descriptor;
        }
        return NullChecks.areEqual(forName, that);
    }

    @Override
    public int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        return "Class{" + getInitialization() + "}";
    }
}
