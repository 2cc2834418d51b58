/*
 * Builds and recognizes error types and error descriptors. The static initializer prepares one
 * shared error class type, two error descriptors for cyclic supertypes and error property types,
 * and an error type constructor set, all exposed through getters on the INSTANCE singleton. The
 * descriptor overloads converge on createDescriptor, which pairs a classifier with an error-scope
 * type named after it. isUninferredType, isError and render inspect types built this way.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    /**
     * The same provider object also serves as an identity marker in isError.
     */
    private static final ErrorTypeProvider provider = ((ErrorTypeProvider) r8lambdazUjhKjQAkNqQnVuUSib118G9SZA.asFilePayload);
    private static final ErrorClassType errorClassType;
    private static final TypeHolder cyclicSupertypesType;
    private static final TypeHolder errorPropertyType;
    private static final TypeConstructor typeConstructor;
    private static final Set<TypeConstructor> typeConstructors;

    private ErrorTypes() {
    }

    public final ErrorTypeProvider getProvider() {
        return provider;
    }

    static {
        Object[] args = {"unknown class"};
        // The label text is the ERROR_CLASS format filled with "unknown class". That label backs
        // the single ErrorClassType returned by every getErrorClassType call.
        String format = String.format(ErrorStrings.ERROR_CLASS.getErrorFormat(), Arrays.copyOf(args, args.length));
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.MediaBrowserCompatMediaItem(format, "");
        ErrorLabel label = ErrorLabel.of(format);
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.MediaBrowserCompatMediaItem(label, "");
        errorClassType = new ErrorClassType(label);
        // The static errorDescriptor goes through INSTANCE. This works here only because INSTANCE
        // is declared, and therefore assigned, before this block runs; moving its declaration
        // below would leave it null.
        cyclicSupertypesType = errorDescriptor(ErrorTypeKind.CYCLIC_SUPERTYPES);
        errorPropertyType = errorDescriptor(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        typeConstructor = new ErrorTypeConstructor();
        typeConstructors = ConstructorSets.of(typeConstructor);
    }

    public final ErrorClassType getErrorClassType() {
        return errorClassType;
    }

    public final TypeHolder getCyclicSupertypesType() {
        return cyclicSupertypesType;
    }

    public final TypeHolder getErrorPropertyType() {
        return errorPropertyType;
    }

    public final Set<TypeConstructor> getTypeConstructors() {
        return typeConstructors;
    }

    public static final ErrorTypeImpl errorType(ErrorScopeKind errorScopeKind, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorScopeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        return errorType(errorScopeKind, false, (String[]) Arrays.copyOf(args, args.length));
    }

    public static final ErrorTypeImpl errorType(ErrorScopeKind errorScopeKind, boolean marked, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorScopeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        // marked chooses ErrorTypeImplMarked over ErrorTypeImpl. Each receives its own copy of
        // args, so later writes to the caller's array do not reach the type.
        return marked ? new ErrorTypeImplMarked(errorScopeKind, (String[]) Arrays.copyOf(args, args.length)) : new ErrorTypeImpl(errorScopeKind, (String[]) Arrays.copyOf(args, args.length));
    }

    public static final ErrorDescriptor errorDescriptor(ErrorTypeKind errorTypeKind, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorTypeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        return INSTANCE.errorDescriptor(errorTypeKind, BaseHttpStack.setPinned(), (String[]) Arrays.copyOf(args, args.length));
    }

    public final ErrorDescriptor errorDescriptor(ErrorTypeKind errorTypeKind, ClassifierId classifierId, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorTypeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(classifierId, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        return createDescriptor(errorTypeKind, BaseHttpStack.setPinned(), classifierId, (String[]) Arrays.copyOf(args, args.length));
    }

    public final ErrorDescriptor errorDescriptor(ErrorTypeKind errorTypeKind, List<? extends TypeArgument> list, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorTypeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(list, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        // The classifier is a fresh ErrorKindType of the same kind and args, so the args end up
        // both in the classifier and in the descriptor.
        return createDescriptor(errorTypeKind, list, errorKindType(errorTypeKind, (String[]) Arrays.copyOf(args, args.length)), (String[]) Arrays.copyOf(args, args.length));
    }

    public final ErrorDescriptor createDescriptor(ErrorTypeKind errorTypeKind, List<? extends TypeArgument> list, ClassifierId classifierId, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorTypeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(list, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(classifierId, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        // The descriptor's type is an ERROR_TYPE_SCOPE error type whose single argument is
        // classifierId.toString(), so classifierId must not be null.
        return new ErrorDescriptor(classifierId, errorType(ErrorScopeKind.ERROR_TYPE_SCOPE, classifierId.toString()), errorTypeKind, list, false, (String[]) Arrays.copyOf(args, args.length));
    }

    public final ErrorKindType errorKindType(ErrorTypeKind errorTypeKind, String... args) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(errorTypeKind, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(args, "");
        return new ErrorKindType(errorTypeKind, (String[]) Arrays.copyOf(args, args.length));
    }

    public static final boolean isUninferredType(TypeHolder typeHolder) {
        ClassifierId classifierId;
        // Gives true only for a non-null holder whose constructor is an ErrorKindType of kind
        // UNINFERRED_TYPE_VARIABLE. A null holder, a null constructor or any other classifier
        // gives false rather than an exception.
        if (typeHolder == null || (classifierId = typeHolder.getConstructor()) == null || !(classifierId instanceof ErrorKindType) || ((ErrorKindType) classifierId).getKind() != ErrorTypeKind.UNINFERRED_TYPE_VARIABLE) {
            return false;
        }
        return true;
    }

    public final String render(TypeHolder typeHolder) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(typeHolder, "");
        TypeAssertions.hide(typeHolder);
        ClassifierId constructor = typeHolder.getConstructor();
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.IconCompatParcelizer(constructor, "");
        // The cast assumes the constructor came from errorKindType; any other classifier makes it
        // throw ClassCastException.
        return ((ErrorKindType) constructor).render(0);
    }

    public static final boolean isError(TypeBase typeBase) {
        if (typeBase != null) {
            ErrorTypes errorTypes = INSTANCE;
            // A type counts as an error if it or its unwrapped form is an ErrorClassType, or if it
            // is the very provider object, compared by reference. A null argument gives false.
            if (errorTypes.isErrorClassType(typeBase) || errorTypes.isErrorClassType(typeBase.unwrap()) || typeBase == provider) {
                return true;
            }
        }
        return false;
    }

    private final boolean isErrorClassType(TypeBase typeBase) {
        return typeBase instanceof ErrorClassType;
    }
}
