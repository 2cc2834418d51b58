/*
 * Base for adjusters that keep a source temporal element and an integer type code, with a
 * package-private getter only for the type.
 */
package o;

public abstract class AbstractTypedAdjuster<T> implements Adjuster<T> {
    private final TemporalElement<?> source;
    private final int type;

    AbstractTypedAdjuster(TemporalElement<?> source, int type) {
        this.source = source;
        this.type = type;
    }

    int getType() {
        return this.type;
    }
}
