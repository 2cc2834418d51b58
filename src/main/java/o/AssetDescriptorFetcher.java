/*
 * Opens a named asset from an AssetManager as a ParcelFileDescriptor and closes it on teardown.
 * loadResource and onDestroy only forward to openDescriptor and closeDescriptor, so a subclass
 * changes both ends by overriding that pair.
 */
package o;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetDescriptorFetcher extends AssetPathFetcher {
    @Override
    protected void onDestroy(Object obj) throws IOException {
        // Expects the object produced by loadResource; any other type throws ClassCastException here.
        closeDescriptor((ParcelFileDescriptor) obj);
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String str) throws IOException {
        return openDescriptor(assetManager, str);
    }

    public AssetDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    protected ParcelFileDescriptor openDescriptor(AssetManager assetManager, String str) throws IOException {
        // AssetManager.openFd works only for assets stored uncompressed; a compressed asset makes
        // it throw an IOException instead of returning a descriptor.
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    protected void closeDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        // Matches the type openDescriptor returns.
        return ParcelFileDescriptor.class;
    }
}
