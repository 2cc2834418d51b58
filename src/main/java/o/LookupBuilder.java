package o;

/** Element values gathered while a date of type T is being read. */
public interface LookupBuilder<T> {
}
