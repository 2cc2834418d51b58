package o;

/** Turns a payload into another form, such as its bytes. */
public interface PayloadTransformer<T, U> extends app.Transformer<T, U> {
}
