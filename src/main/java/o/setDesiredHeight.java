/*
 * Forwards to ChannelConfigFactory.create, treating the raw version provider as an Integer one.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

/** The wiring's name for ChannelConfigFactory (the event store's schema). */
final class setDesiredHeight {
    private setDesiredHeight() {
    }

    /**
     * Generics are erased, so this cast checks nothing; a value that is not an Integer would fail
     * only where it is read.
     */
    @SuppressWarnings("unchecked")
    static ChannelConfigFactory asInterface(Provider<Context> context, Provider<String> name, Provider version) {
        return ChannelConfigFactory.create(context, name, (Provider<Integer>) version);
    }
}
