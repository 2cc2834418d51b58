/*
 * A singleton over java.util.ServiceLoader. loadServices searches with the service type's own
 * class loader and returns ServiceLoader's lazy Iterable, so providers are created only while it
 * is iterated.
 */
package o;

import java.util.ServiceLoader;

/** Finds the implementations of a service type registered under META-INF/services. */
public final class ServiceLookup {
    private static final ServiceLookup INSTANCE = new ServiceLookup();

    private ServiceLookup() {
    }

    public static ServiceLookup getInstance() {
        return INSTANCE;
    }

    public <S> Iterable<S> loadServices(Class<S> type) {
        return ServiceLoader.load(type, type.getClassLoader());
    }
}
