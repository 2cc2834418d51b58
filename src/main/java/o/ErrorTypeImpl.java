/*
 * Formats its reason's message with the given texts once, at construction, and prints it wrapped
 * as ErrorScope{...}.
 */
package o;

/** The member scope of an error type: it has no members; its text says why. */
public class ErrorTypeImpl {
    private final String debugMessage;

    public ErrorTypeImpl(ErrorScopeKind kind, String... args) {
        this.debugMessage = String.format(kind.getDebugMessage(), (Object[]) args);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + "}";
    }
}
