package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {
    /**
     * Constructs the internal operation extended from {@link zbl} with the Google API Services client.
     *
     * @param googleApiClient The GoogleApiClient to handle its response.
     */
    zbk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast assumes the client is a zbe. Its zba() value is passed along with the zbj
        // callback.
        zbe client = (zbe) anyClient;
        ((zbs) client.getService()).zbc(new zbj(this), client.zba());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // No wrapper is built: the failing Status itself is returned as the Result.
        return status;
    }
}
