package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbg extends zbl {
    final Context zba;
    final GoogleSignInOptions zbb;

    /**
     * Constructs the internal operation extended from {@link zbl} with the Google API Services
     * client and given sign in options.
     *
     * @param apiClient The GoogleApiClient to handle its response.
     * @param context The given context.
     * @param options  The given sign in options.
     */
    zbg(GoogleApiClient apiClient, Context context, GoogleSignInOptions options) {
        // The API client goes to the base class. Context and options are kept because doExecute
        // builds the zbf callback, which reads them back from this operation.
        super(apiClient);

        this.zba = context;
        this.zbb = options;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed result carries no account, only the status.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zbs) ((zbe) anyClient).getService()).zbe(new zbf(this), zbb);
    }
}
