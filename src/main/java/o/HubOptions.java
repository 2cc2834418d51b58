/*
 * Holds a fixed DSN and cache path, a replaceable transport provider, a breadcrumb limit, and a
 * live list of process enrichers that starts with one JavaInfoEnricher.
 */
package o;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import common.NoOpTransportProvider;
import common.TransportProvider;

/** The error-reporting settings: where to send, the cache folder, the transport and the enrichers. */
public final class HubOptions implements common.TransportSettings {
    private final String dsn;
    private final String cacheDirPath;
    /**
     * Stays the shared NoOpTransportProvider until setTransportProvider replaces it.
     */
    private TransportProvider transportProvider = NoOpTransportProvider.getInstance();
    private final List<ProcessEnricher> enrichers = new ArrayList<>();
    /**
     * Defaults to 100; the setter stores any value as given, with no range check.
     */
    private int maxBreadcrumbs = 100;

    public HubOptions(String dsn, String cacheDirPath) {
        this.dsn = dsn;
        this.cacheDirPath = cacheDirPath;
        enrichers.add(new JavaInfoEnricher());
    }

    @Override
    public String getDsn() {
        return dsn;
    }

    /** The project's public key: the user part of the DSN; null without a DSN. */
    public String getPublicKey() {
        // URI.create throws IllegalArgumentException on a DSN that is not a valid URI. A DSN
        // without user info gives null.
        return dsn == null ? null : URI.create(dsn).getUserInfo();
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public TransportProvider getTransportProvider() {
        return transportProvider;
    }

    public void setTransportProvider(TransportProvider transportProvider) {
        this.transportProvider = transportProvider;
    }

    /**
     * Returns the list itself, not a copy, so callers add or remove enrichers through it.
     */
    public List<ProcessEnricher> getEnrichers() {
        return enrichers;
    }

    public int getMaxBreadcrumbs() {
        return maxBreadcrumbs;
    }

    public void setMaxBreadcrumbs(int maxBreadcrumbs) {
        this.maxBreadcrumbs = maxBreadcrumbs;
    }
}
