package app;

/** A factory of the dependency wiring (ProviderFactory under the name the store's factory uses). */
public interface BindingFactory<T> extends ProviderFactory<T> {
}
