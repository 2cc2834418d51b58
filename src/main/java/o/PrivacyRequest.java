/*
 * Subclasses supply the product id; its boxed Integer type allows null.
 */
package o;

/** A privacy request: the product that the event's origin is associated with. */
public abstract class PrivacyRequest {
    public abstract Integer getOriginAssociatedProductId();
}
