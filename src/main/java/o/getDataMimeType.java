/*
 * A single remote call taking a package name, an options Bundle and a callback; it may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

/** The in-app review service. */
interface getDataMimeType {
    void requestInAppReview(String packageName, Bundle options, buildIntoRemoteViews callback) throws RemoteException;
}
