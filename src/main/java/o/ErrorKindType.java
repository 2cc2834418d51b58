/*
 * Keeps an error kind with its texts and formats them into the kind's message each time it is
 * printed. render gives single texts back unformatted.
 */
package o;

/** The constructor of an error type: its kind and the texts it was made with. */
public final class ErrorKindType implements ClassifierId, ElementHolder {
    private final ErrorTypeKind kind;
    private final String[] args;

    public ErrorKindType(ErrorTypeKind kind, String... args) {
        this.kind = kind;
        this.args = args;
    }

    public ErrorTypeKind getKind() {
        return kind;
    }

    /** The text at this index, as it was given (an unresolved type's own name at 0). */
    public String render(int index) {
        // An index past the end of the texts throws ArrayIndexOutOfBoundsException.
        return args[index];
    }

    @Override
    public String toString() {
        return String.format(kind.getDebugMessage(), (Object[]) args);
    }
}
