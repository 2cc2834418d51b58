/*
 * Holds one element and one value. apply returns a copy of the date with that value set, through
 * ElementHolder.with, and leaves the given date unchanged.
 */
package app;

/** Sets one element of a date to a value. */
public final class ElementOperator {
    private final BaseElement<Object> element;
    private final Object value;

    @SuppressWarnings("unchecked")
    ElementOperator(BaseElement<?> element, Object value) {
        this.element = (BaseElement<Object>) element;
        this.value = value;
    }

    public <T> ElementHolder<T> apply(ElementHolder<T> date) {
        return date.with(element, value);
    }
}
