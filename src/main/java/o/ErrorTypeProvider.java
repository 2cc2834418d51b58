package o;

/** The module that error declarations belong to; it contains nothing else and no other module. */
public final class ErrorTypeProvider implements TypeBase {
    ErrorTypeProvider() {
    }

    @Override
    public TypeBase unwrap() {
        return null;
    }
}
