/*
 * Builds a new getLocusId on each get() from the BackendContext that the given
 * getNotificationArrayFromBundle creates, so every registry receives its own fresh context.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

/** Provides the backend registry. */
final class getSettingsText implements Factory<getLocusId> {
    private final getNotificationArrayFromBundle backendContext;

    private getSettingsText(getNotificationArrayFromBundle backendContext) {
        this.backendContext = backendContext;
    }

    static getSettingsText onTransact(Provider<Context> context, getNotificationArrayFromBundle backendContext) {
        return new getSettingsText(backendContext);
    }

    @Override
    public getLocusId get() {
        // backendContext.get() builds a new BackendContext on every call.
        return new getLocusId(backendContext.get());
    }
}
