package o;

import android.content.Context;

/**
 * Each call builds a new DefaultOpenHelper from the configuration's fields.
 */
public final class SessionFactory implements OpenHelper.Factory {
    @Override // o.OpenHelper.Factory
    public OpenHelper create(OpenHelper.Configuration configuration) {
        // A null configuration fails here, before any field is read.
        NullChecks.checkNotNullParameter(configuration, "");
        Context context = configuration.context;
        String name = configuration.name;
        OpenHelper.Callback callback = configuration.callback;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        return new DefaultOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
