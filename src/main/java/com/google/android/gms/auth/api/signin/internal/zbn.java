package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    /**
     * Created lazily and guarded by the zbn.class lock.
     */
    private static zbn zbd;
    final Storage zba;
    GoogleSignInAccount zbb;
    GoogleSignInOptions zbc;

    /**
     * Constructs the cache initialized with the Storage, the saved GoogleSignInAccount and the saved default
     * GoogleSignInOptions.
     *
     * @param context The given context.
     */
    private zbn(Context context) {
        // The cache starts from what Storage has saved. zbd later sets both fields to null, so
        // callers of zba and zbb must handle null.
        zba = Storage.getInstance(context);
        zbb = zba.getSavedDefaultGoogleSignInAccount();
        zbc = zba.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * Gets the cache for the application context of the given context, creating it if needed.
     *
     * @param context The given context.
     * @return The initialized cache.
     */
    public static zbn zbc(Context context) {
        synchronized (zbn.class) {
            // Only the application context reaches the constructor, and only on the first call.
            // Later callers get the existing instance whatever context they pass.
            return zbf(context.getApplicationContext());
        }
    }

    /**
     * Gets the cache if it is initialized and constructs a new one with the given context if
     * it is not initialized. Assigns the created instance to the static field.
     *
     * @param context The context used to construct the cache.
     * @return The cache instance.
     */
    private static zbn zbf(Context context) {
        // Java monitors are reentrant, so taking this lock again inside zbc is harmless.
        synchronized (zbn.class) {
            zbn cache = zbd;
            if (cache != null) {
                return cache;
            }
            zbd = new zbn(context);
            return zbd;
        }
    }

    /**
     * Removes all information in storage, and resets the account and options in cache.
     */
    public final void zbd() {
        synchronized (this) {
            // Storage and both fields change under one lock, so zba and zbb never see a
            // half-finished reset.
            zba.clear();
            zbb = null;
            zbc = null;
        }
    }

    /**
     * Saves the given GoogleSignInOptions and GoogleSignInAccount into storage and cache.
     *
     * @param googleSignInOptions The given GoogleSignInOptions to be saved and cached.
     * @param googleSignInAccount The given GoogleSignInAccount to be saved and cached.
     */
    public final void zbe(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            // Storage is written first. If saving throws, the cached fields keep their previous
            // values.
            zba.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
            zbb = googleSignInAccount;
            zbc = googleSignInOptions;
        }
    }

    /**
     * Gets the cached GoogleSignInOptions.
     *
     * @return The cached GoogleSignInOptions.
     */
    public final GoogleSignInOptions zbb() {
        GoogleSignInOptions googleSignInOptions;
        synchronized (this) {
            // Reads under the same lock as the writers, so values set on another thread are
            // visible here.
            googleSignInOptions = zbc;
        }
        return googleSignInOptions;
    }

    /**
     * Gets the cached GoogleSignInAccount.
     *
     * @return The cached GoogleSignInAccount.
     */
    public final GoogleSignInAccount zba() {
        GoogleSignInAccount googleSignInAccount;
        synchronized (this) {
            googleSignInAccount = zbb;
        }
        return googleSignInAccount;
    }
}
