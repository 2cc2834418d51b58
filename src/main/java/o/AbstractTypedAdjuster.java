package o;

/**
 * Source and type are fixed at construction; only the type is exposed.
 */
public abstract class AbstractTypedAdjuster<T> implements Adjuster<T> {
    private final ComparatorLookup<?> source;
    private final int type;

    AbstractTypedAdjuster(ComparatorLookup<?> source, int type) {
        this.source = source;
        this.type = type;
    }

    int getType() {
        return this.type;
    }
}
