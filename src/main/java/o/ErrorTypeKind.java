/*
 * Lists the reasons an error type is made, each with a message format. Two formats take one text
 * in place of %s, while CYCLIC_SUPERTYPES and ERROR_PROPERTY_TYPE take none.
 */
package o;

/** Why an error type stands where a type could not be made; its message takes the type's arguments. */
public enum ErrorTypeKind {
    CYCLIC_SUPERTYPES("Cyclic upper bounds"),
    ERROR_PROPERTY_TYPE("[Error property type]"),
    UNINFERRED_TYPE_VARIABLE("Cannot infer a type variable %s"),
    UNRESOLVED_TYPE("Unresolved type for %s");

    private final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    String getDebugMessage() {
        return debugMessage;
    }
}
