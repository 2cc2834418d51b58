/*
 * Passes a temporal element and a kind code to AbstractTypedAdjuster unchanged.
 */
package o;

/** An operator on the elements of a wall time, of one kind (see {@link BaseUrlForRequests}). */
abstract class getCustomHtmlWebViewActivityClassName<T> extends AbstractTypedAdjuster<T> {
    getCustomHtmlWebViewActivityClassName(TemporalElement<?> element, int kind) {
        super(element, kind);
    }
}
