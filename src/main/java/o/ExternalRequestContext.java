/*
 * Callers get the concrete builder from builder(), set the origin product id and then call
 * build(). Both builder and value come from ExternalRequestContextValue.
 */
package o;

/** A privacy request made from outside the app, by product id; built through builder(). */
public abstract class ExternalRequestContext extends PrivacyRequest {
    public static Builder builder() {
        return new ExternalRequestContextValue.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setOriginAssociatedProductId(Integer id);

        public abstract ExternalRequestContext build();
    }
}
