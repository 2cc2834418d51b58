/*
 * Builds the delegate's helper for a configuration and wraps it, so the prepackaged file is copied
 * on the first open; nothing is copied when create runs.
 */
package o;

import app.SqlOpenHelper;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Wraps the helper from delegate in a CopyingOpenHelper, along with name, directory and the stream
 * source. Only delegate and configuration are checked for null.
 */
public final class CopyingOpenHelperFactory implements SqlOpenHelper.Factory {

    private final String name;
    private final File directory;
    private final Callable<InputStream> streamFactory;
    private final SqlOpenHelper.Factory delegate;

    public CopyingOpenHelperFactory(String name, File directory, Callable<InputStream> streamFactory, SqlOpenHelper.Factory delegate) {
        // A missing delegate fails here, at construction, not later in create.
        ParameterChecks.checkNotNull(delegate, "");
        this.name = name;
        this.directory = directory;
        this.streamFactory = streamFactory;
        this.delegate = delegate;
    }

    @Override
    public SqlOpenHelper create(SqlOpenHelper.Configuration configuration) {
        ParameterChecks.checkNotNull(configuration, "");
        Context context = configuration.context;
        // The schema version is taken from the configuration's callback and given to the wrapper
        // along with the delegate's helper.
        int version = configuration.callback.version;
        // The delegate's helper is built first, and its databaseName decides where the copy lands.
        SqlOpenHelper helper = delegate.create(configuration);
        // The name field becomes the asset name and directory becomes the source file; the wrapper
        // uses the first of name, directory and streamFactory that is not null.
        return new CopyingOpenHelper(context, name, directory, streamFactory, version, helper);
    }
}
