package app;

/**
 * Common base class for {@link Resolver} implementations that handles the
 * boilerplate methods and functionality of binding a particular endpoint
 * to the underlying {@link #domain}.
 */
public abstract class BaseResolver extends Resolver {

    private final Domain domain;

    /**
     * Create a new instance pointing at {@code domain}.
     */
    public BaseResolver(Domain domain) {
        NullChecks.checkNotNull(domain, "");
        this.domain = domain;
    }

    @Override
    protected Domain getDomain() {
        return domain;
    }

    @Override
    public ConfiguredDomain resolve(Endpoint endpoint) {
        return (ConfiguredDomain)bind(endpoint);
    }

    @Override
    public ConfiguredDomain resolveFlag(boolean flag) {
        return (ConfiguredDomain)bindFlag(flag);
    }

    @Override
    public Domain bind(Endpoint endpoint) {
        NullChecks.checkNotNull(endpoint, "");
        // Compares endpoints by reference. The same endpoint returns this resolver unchanged. Any
        // other endpoint wraps this in a new BoundDomain.
        return endpoint != getEndpoint()
            ? (Domain) new BoundDomain((Domain) this, endpoint)
            : (Domain) this;
    }

    @Override
    public Domain bindFlag(boolean flag) {
        // A matching flag returns this. Otherwise the flag is rebound on the underlying domain,
        // and the current endpoint is reapplied so it is kept.
        return (flag == flagValue())
            ? (Domain) this
            : getDomain()
                .bindFlag(flag)
                .bind(getEndpoint());
    }

}
