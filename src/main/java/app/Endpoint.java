package app;

/** Where a domain is bound to. */
public interface Endpoint {
}
