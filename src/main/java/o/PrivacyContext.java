/*
 * An abstract value holding one PrivacyRequest; builder returns a PrivacyContextImpl.BuilderImpl,
 * so instances come from setRequest followed by build.
 */
package o;

/** An event's privacy context: the privacy request it was made under. */
public abstract class PrivacyContext extends getActionIntent {
    public abstract PrivacyRequest getRequest();

    public static Builder builder() {
        return new PrivacyContextImpl.BuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder setRequest(PrivacyRequest request);

        public abstract PrivacyContext build();
    }
}
