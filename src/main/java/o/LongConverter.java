package o;

public interface LongConverter<D> {
    /**
     * Converts D values to and from long between these two bounds.
     */
    long minimumValue();

    long maximumValue();

    long toLong(D d);

    D fromLong(long j);
}
