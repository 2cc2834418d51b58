/*
 * Loader callbacks for SignInHubActivity. They create a zbc loader over all current
 * GoogleApiClient instances. When the loader finishes, they set the activity's result from its zba
 * and zbb values and then close the activity.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

import o.getColorStateList;
import o.isTitleOptional;

final class zbv implements isTitleOptional.RemoteActionCompatParcelizer {
    final SignInHubActivity zba;

    /**
     * Stores the given SignInHubActivity in the final field.
     *
     * @param activity The given SignInHubActivity.
     */
    zbv(SignInHubActivity activity, byte[] unused) {
        this.zba = Objects.requireNonNull(activity);
    }

    @Override
    public final getColorStateList onCreateLoader(int i, Bundle bundle) {
        return new zbc(zba, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(getColorStateList loader, Object obj) {
        // The loaded value is Void and unused; only the loader's completion matters.
        Void data = (Void) obj;
        SignInHubActivity signInHubActivity = zba;
        signInHubActivity.setResult(signInHubActivity.zba(), zba.zbb());
        zba.finish();
    }

    @Override
    public final void onLoaderReset(getColorStateList loader) {}
}
