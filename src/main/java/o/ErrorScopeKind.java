/*
 * Gives each error scope reason a message format; ERROR_TYPE_SCOPE takes one text in place of %s.
 */
package o;

/** Why an error scope (a scope that finds nothing) stands for a type's members. */
public enum ErrorScopeKind {
    ERROR_TYPE_SCOPE("Scope for error type %s");

    private final String debugMessage;

    ErrorScopeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    String getDebugMessage() {
        return debugMessage;
    }
}
