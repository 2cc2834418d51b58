/*
 * Builds an error type whose text is formatted once, in the constructor, from its kind's message
 * and the given texts.
 */
package o;

import java.util.List;

/** An error type: it stands where a type could not be made, with a scope that finds nothing. */
public final class ErrorDescriptor implements TypeHolder {
    private final ClassifierId constructor;
    private final ErrorTypeImpl memberScope;
    private final ErrorTypeKind kind;
    private final List<? extends TypeArgument> arguments;
    private final boolean nullable;
    private final String debugMessage;

    public ErrorDescriptor(ClassifierId constructor, ErrorTypeImpl memberScope, ErrorTypeKind kind, List<? extends TypeArgument> arguments, boolean nullable, String... args) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        // With UNRESOLVED_TYPE and "Foo" this gives "Unresolved type for Foo". A message with no
        // %s ignores the texts, and too few texts for its %s make String.format throw.
        this.debugMessage = String.format(kind.getDebugMessage(), (Object[]) args);
    }

    @Override
    public ClassifierId getConstructor() {
        return constructor;
    }

    @Override
    public String toString() {
        // A nullable error type prints with a trailing question mark.
        return debugMessage + (nullable ? "?" : "");
    }
}
