/*
 * Stands in for a class that failed to resolve. Its text is the label it was made with, and unwrap
 * always returns the same shared value whatever the label.
 */
package o;

/** The class that stands where a class could not be resolved; it lies in the error module. */
public final class ErrorClassType implements RootNode {
    private final ErrorLabel name;

    public ErrorClassType(ErrorLabel name) {
        this.name = name;
    }

    @Override
    public TypeBase unwrap() {
        return r8lambdazUjhKjQAkNqQnVuUSib118G9SZA.asFilePayload;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
