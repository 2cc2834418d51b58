/*
 * Immutable value holding one nullable product id, created by the nested Builder. Equality and
 * hashing depend only on that id. Equality accepts any ExternalRequestContext, reading the other
 * side's id through its getter.
 */
package o;

final class ExternalRequestContextValue extends ExternalRequestContext {
    private final Integer originAssociatedProductId;

    private ExternalRequestContextValue(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public Integer getOriginAssociatedProductId() {
        return this.originAssociatedProductId;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Checks against the abstract type rather than this class, so another implementation with
        // the same id counts as equal.
        if (!(obj instanceof ExternalRequestContext)) {
            return false;
        }
        ExternalRequestContext other = (ExternalRequestContext) obj;
        Integer num = this.originAssociatedProductId;
        Integer originAssociatedProductId = other.getOriginAssociatedProductId();
        // Two null ids are equal, and a null id never equals a non-null one.
        if (num == null) {
            if (originAssociatedProductId != null) {
                z = false;
            }
            return z;
        }
        return num.equals(originAssociatedProductId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes as 0, giving 0 ^ 1000003 = 1000003.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    static final class Builder extends ExternalRequestContext.Builder {
        private Integer originAssociatedProductId;

        @Override
        public ExternalRequestContext.Builder setOriginAssociatedProductId(Integer num) {
            this.originAssociatedProductId = num;
            return this;
        }

        @Override
        public ExternalRequestContext build() {
            // Each call makes a new instance from the current field. The field is not reset, so
            // later builds carry the same id unless it is set again.
            return new ExternalRequestContextValue(this.originAssociatedProductId);
        }
    }
}
