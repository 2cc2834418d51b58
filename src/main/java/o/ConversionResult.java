package o;

/** The result of a conversion. */
public interface ConversionResult<O> {
}
