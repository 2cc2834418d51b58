/*
 * Each constant carries a format string. ERROR_FLEXIBLE_TYPE takes three %s: the type, its lower
 * bound and its upper bound.
 */
package app;

/** Why a type could not be built, with the message that an error type of this kind shows. */
public enum ErrorKind {
    ERROR_FLEXIBLE_TYPE("Inconsistent type %s (lower bound = %s, upper bound = %s)");

    private final String format;

    ErrorKind(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
