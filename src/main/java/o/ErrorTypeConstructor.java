package o;

/** The property that stands where a property could not be resolved. */
public final class ErrorTypeConstructor implements TypeConstructor {
}
