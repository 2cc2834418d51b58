/*
 * Behaves like its parent except for its text, which gets the prefix Throwing, as in
 * ThrowingErrorScope{Scope for error type Foo}.
 */
package o;

/** An error scope that is marked as one whose use is itself a fault (a throwing scope). */
public final class ErrorTypeImplMarked extends ErrorTypeImpl {
    public ErrorTypeImplMarked(ErrorScopeKind kind, String... args) {
        super(kind, args);
    }

    @Override
    public String toString() {
        return "Throwing" + super.toString();
    }
}
