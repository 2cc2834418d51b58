/*
 * Gives each ChronoOperator mode a factory method named by its purpose, so the mode number stays
 * inside this class. Every method only forwards to its forModeN. The pairing is not in numeric
 * order: minimum 1, maximum 2, finer minimum 3, finer maximum 4, strict set 0, lenient set 5, back
 * 6, forward 7. A change must keep each description on the right mode.
 */
package o;

/** The standard operators of {@link ChronoOperator}, by what they do to an element. */
final class clearAllConfigurationValues {
    private clearAllConfigurationValues() {
    }

    /** Sets the element to its minimum. */
    static <T extends TemporalEntity<T>> Adjuster<T> access100(TemporalElement<?> element) {
        return ChronoOperator.forMode1(element);
    }

    /** Sets the element to its maximum. */
    static <T extends TemporalEntity<T>> Adjuster<T> PlaybackStateCompatCustomAction(TemporalElement<?> element) {
        return ChronoOperator.forMode2(element);
    }

    /** One base unit of the element back. */
    static <T extends TemporalEntity<T>> Adjuster<T> addContentView(TemporalElement<?> element) {
        return ChronoOperator.forMode6(element);
    }

    /** One base unit of the element forward. */
    static <T extends TemporalEntity<T>> Adjuster<T> createFullyDrawnExecutor(TemporalElement<?> element) {
        return ChronoOperator.forMode7(element);
    }

    /** Sets the finer elements to their minimum. */
    static <T extends TemporalEntity<T>> Adjuster<T> MediaSessionCompatResultReceiverWrapper(TemporalElement<?> element) {
        return ChronoOperator.forMode3(element);
    }

    /** Sets the finer elements to their maximum. */
    static <T extends TemporalEntity<T>> Adjuster<T> PlaybackStateCompat(TemporalElement<?> element) {
        return ChronoOperator.forMode4(element);
    }

    /** Sets the value, strictly. */
    static <T extends TemporalEntity<T>, V> Adjuster<T> asInterface(V value, TemporalElement<V> element) {
        // The value parameter comes before the element, and V ties the value's type to the
        // element's type.
        return ChronoOperator.forMode0(value, element);
    }

    /** Sets the value leniently. */
    static <T extends TemporalEntity<T>, V> Adjuster<T> onTransact(V value, TemporalElement<V> element) {
        return ChronoOperator.forMode5(value, element);
    }
}
