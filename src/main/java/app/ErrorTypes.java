/*
 * Makes error types whose toString is the kind's message with the arguments filled in.
 */
package app;

/** Error types: a type that stands where no real type could be built, naming why. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static TypeInfo create(ErrorKind kind, String... args) {
        // For ERROR_FLEXIBLE_TYPE with "T", "A" and "B" this gives "Inconsistent type T (lower
        // bound = A, upper bound = B)". Too few arguments make String.format throw.
        return new ErrorType(String.format(kind.getFormat(), (Object[]) args));
    }

    static final class ErrorType implements TypeInfo {
        private final String message;

        ErrorType(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
