/*
 * Maps an integer element's value in a date to a fraction of its default range, floored to 15
 * decimal places.
 */
package app;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Where a date's value of an integer element stands in the element's range, from 0 up to 1 (1
 * reached at the maximum only when {@code upToMaximum}).
 */
final class DecimalRule implements ElementRule<ElementHolder<?>, BigDecimal> {
    private final BaseElement<Integer> element;
    private final boolean upToMaximum;

    @SuppressWarnings("unchecked")
    DecimalRule(BaseElement<?> element, boolean upToMaximum) {
        this.element = (BaseElement<Integer>) element;
        this.upToMaximum = upToMaximum;
    }

    @Override
    public BigDecimal apply(ElementHolder<?> date) {
        int min = element.getDefaultMinimum();
        // For a range of 1 to 31 without upToMaximum, the span is 31 and a value of 31 gives
        // 30/31, which stays below 1. With upToMaximum the span is 30 and 31 gives exactly 1.
        int span = element.getDefaultMaximum() - min + (upToMaximum ? 0 : 1);
        return BigDecimal.valueOf(date.get(element) - min).divide(BigDecimal.valueOf(span), 15, RoundingMode.FLOOR);
    }
}
