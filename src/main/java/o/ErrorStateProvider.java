/*
 * A StateProvider whose getState always returns ProviderState.ERROR, whatever source it was built
 * with.
 */
package o;

public final class ErrorStateProvider extends StateProvider {
    private final ProviderSource source;

    public ErrorStateProvider(ProviderSource source) {
        super();
        NullChecks.checkParameter((Object) source, "");
        this.source = source;
    }

    @Override
    public ProviderState getState() {
        return ProviderState.ERROR;
    }
}
