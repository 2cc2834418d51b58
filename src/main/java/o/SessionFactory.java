/*
 * Builds a DefaultOpenHelper from an SqlOpenHelper configuration. It passes the context, name and
 * callback through unchanged, along with the no-backup-directory flag and the flag that allows
 * data loss.
 */
package o;

import app.SqlOpenHelper;

import android.content.Context;

public final class SessionFactory implements SqlOpenHelper.Factory {
    @Override // app.SqlOpenHelper.Factory
    public SqlOpenHelper create(SqlOpenHelper.Configuration configuration) {
        NullChecks.checkNotNullParameter(configuration, "");
        Context context = configuration.context;
        String name = configuration.name;
        SqlOpenHelper.Callback callback = configuration.callback;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLoss;
        return new DefaultOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
