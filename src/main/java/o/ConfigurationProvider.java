package o;

/** A provider of configuration, collected by {@link LazySetSupplier}. */
public interface ConfigurationProvider {
}
