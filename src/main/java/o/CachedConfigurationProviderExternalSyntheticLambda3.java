package o;

/** An element of a wall time, which the operators of {@link BaseUrlForRequests} adjust. */
public interface CachedConfigurationProviderExternalSyntheticLambda3<V> extends TemporalElement<V> {
}
