/*
 * An abstract base that keeps one deserializeContentCardlambda147 given at construction. With a
 * protected constructor, it can be made only through subclasses.
 */
package o;

/** A wrapper that delegates to the value it is made with. */
public abstract class changeUserlambda138lambda137 implements deserializeContentCardlambda147 {
    private final deserializeContentCardlambda147 delegate;

    protected changeUserlambda138lambda137(deserializeContentCardlambda147 delegate) {
        this.delegate = delegate;
    }
}
