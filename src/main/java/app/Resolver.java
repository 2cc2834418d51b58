/*
 * An abstract ConfiguredDomain built on a domain bound to an endpoint or a flag. resolve and
 * resolveFlag each give a ConfiguredDomain for the endpoint or flag passed in.
 */
package app;

/** Resolves a domain bound to an endpoint or a flag. */
public abstract class Resolver implements ConfiguredDomain {
    /** The underlying domain. */
    protected abstract Domain getDomain();

    /** The endpoint this resolver is bound to. */
    protected abstract Endpoint getEndpoint();

    /** The flag this resolver is bound to. */
    protected abstract boolean flagValue();

    public abstract ConfiguredDomain resolve(Endpoint endpoint);

    public abstract ConfiguredDomain resolveFlag(boolean flag);
}
