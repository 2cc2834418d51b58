/*
 * Pairs a Domain with an Endpoint in final fields. Rebinding the endpoint or the flag returns a
 * new pairing and leaves this one unchanged.
 */
package app;

/** A domain bound to another endpoint than its own. */
public final class BoundDomain implements ConfiguredDomain {
    private final Domain domain;
    private final Endpoint endpoint;

    public BoundDomain(Domain domain, Endpoint endpoint) {
        this.domain = domain;
        this.endpoint = endpoint;
    }

    public Domain getDomain() {
        return this.domain;
    }

    public Endpoint getEndpoint() {
        return this.endpoint;
    }

    @Override
    public Domain bind(Endpoint endpoint) {
        // If the endpoint is the same object, this pairing is returned as it is. Any other
        // endpoint wraps the inner domain, not this object, so rebinding never stacks wrappers on
        // this one.
        return endpoint == this.endpoint ? this : new BoundDomain(this.domain, endpoint);
    }

    /** Rebinds the flag on the domain and keeps this endpoint. */
    @Override
    public Domain bindFlag(boolean flag) {
        // The flag is applied to the inner domain first, and the result is then bound to this
        // endpoint.
        return this.domain.bindFlag(flag).bind(this.endpoint);
    }
}
