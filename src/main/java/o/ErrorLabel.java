/*
 * Wraps a text as a label made only through of. The class has no equality of its own, so two
 * labels with the same text are not equal.
 */
package o;

/** A special name, one that no declaration of the source could have (such as "<Error class: x>"). */
public final class ErrorLabel {
    private final String name;

    private ErrorLabel(String name) {
        this.name = name;
    }

    public static ErrorLabel of(String name) {
        return new ErrorLabel(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
