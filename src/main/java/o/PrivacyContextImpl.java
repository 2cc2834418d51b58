/*
 * Immutable PrivacyContext holding one PrivacyRequest, which may be null. It is created only
 * through BuilderImpl because the constructor is private. Equality and hashing rest on that
 * request alone.
 */
package o;

final class PrivacyContextImpl extends PrivacyContext
{
    private final PrivacyRequest request;
    
    private PrivacyContextImpl(final PrivacyRequest mrequest) {
        this.request = mrequest;
    }
    
    @Override
    public PrivacyRequest getRequest() {
        return this.request;
    }
    
    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + this.request + "}";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PrivacyContext, not just this class, and compares requests through
        // getRequest(), with two nulls counting as equal.
        if (o instanceof PrivacyContext) {
            final PrivacyContext privacyContext = (PrivacyContext)o;
            final PrivacyRequest request = this.request;
            final PrivacyRequest request2 = privacyContext.getRequest();
            boolean equals = true;
            if (request == null) {
                if (request2 != null) {
                    equals = false;
                }
            }
            else {
                equals = request.equals(request2);
            }
            return equals;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        final PrivacyRequest request = this.request;
        int hashCode;
        if (request == null) {
            hashCode = 0;
        }
        else {
            hashCode = request.hashCode();
        }
        // A null request hashes as 0, so its context hashes to 1000003; otherwise the request's
        // hash is XORed with that constant.
        return (1000003 ^ hashCode);
    }
    
    static final class BuilderImpl extends Builder
    {
        private PrivacyRequest request;
        
        @Override
        public Builder setRequest(final PrivacyRequest request) {
            this.request = request;
            return this;
        }
        
        /**
         * Each call makes a new context from the current request, with no null check, so a builder
         * whose request was never set yields a context with a null request.
         */
        @Override
        public PrivacyContext build() {
            return new PrivacyContextImpl(this.request);
        }
    }
}
