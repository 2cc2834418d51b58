package o;

/** Something whose element values can be read, such as a time of day. */
public interface TemporalDisplay {
    <V> V get(TemporalElement<V> element);
}
