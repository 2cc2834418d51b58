package o;

/** Turns a value into another form, such as its bytes. */
public interface PayloadConverter<T, U> {
}
