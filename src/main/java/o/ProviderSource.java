package o;

/** The source of a state provider. */
public interface ProviderSource {
}
