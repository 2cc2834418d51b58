/*
 * Builds a CancelLabel from four injected dependencies. Each call to get or provideCancelLabel
 * asks every Provider for a value, in executor, loading strategy, so-load policy and wifi-lock
 * order, and passes them to the CancelLabel constructor. The static create and createCancelLabel
 * methods let callers build the factory or the label without first holding an instance.
 */
package app;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CancelLabelFactory implements ProviderFactory {
    private final Provider<Executor> executorProvider;
    private final Provider<LoadingStrategy> loadingStrategyProvider;
    private final Provider<SoLoadPolicy> soLoadPolicyProvider;
    private final Provider<WifiLockProvider> wifiLockProviderProvider;

    /**
     * Untyped ProviderFactory entry point, returning whatever provideCancelLabel builds.
     */
    @Override
    public Object get() {
        return provideCancelLabel();
    }

    public CancelLabelFactory(Provider<Executor> provider, Provider<LoadingStrategy> provider2, Provider<SoLoadPolicy> provider3, Provider<WifiLockProvider> provider4) {
        this.executorProvider = provider;
        this.loadingStrategyProvider = provider2;
        this.soLoadPolicyProvider = provider3;
        this.wifiLockProviderProvider = provider4;
    }

    /**
     * Nothing is cached, so each call queries the providers again and constructs a new
     * CancelLabel.
     */
    public CancelLabel provideCancelLabel() {
        return createCancelLabel(this.executorProvider.get(), this.loadingStrategyProvider.get(), this.soLoadPolicyProvider.get(), this.wifiLockProviderProvider.get());
    }

    public static CancelLabelFactory create(Provider<Executor> provider, Provider<LoadingStrategy> provider2, Provider<SoLoadPolicy> provider3, Provider<WifiLockProvider> provider4) {
        return new CancelLabelFactory(provider, provider2, provider3, provider4);
    }

    public static CancelLabel createCancelLabel(Executor executor, LoadingStrategy loadingStrategy, SoLoadPolicy soLoadPolicy, WifiLockProvider wifiLockProvider) {
        return new CancelLabel(executor, loadingStrategy, soLoadPolicy, wifiLockProvider);
    }
}
