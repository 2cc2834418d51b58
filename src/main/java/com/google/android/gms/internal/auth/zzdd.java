/*
 * Keeps instances in a static map guarded by the class lock: zza(Context, ...) returns a cached
 * instance if one exists and otherwise proceeds with disk reads temporarily allowed, and zzc
 * inspects the cached instances and clears the map when it holds none.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import collection.InstanceMap;

public final class zzdd implements zzcl {

    /**
     * Shared by all callers; every read or change in this class happens inside synchronized
     * (zzdd.class).
     */
    private static final Map zza = new InstanceMap();

    private SharedPreferences zzb;

    private SharedPreferences.OnSharedPreferenceChangeListener zzc;

    static zzdd zza(final Context context,
                    final String authority,
                    final Runnable runnable) {
        if (zzcc.zzb()) {
            throw null;
        } else {
            synchronized (zzdd.class) {

                // The lookup key is null, so the context and authority arguments do not affect
                // which cached instance is returned.
                zzdd instance = (zzdd) zza.get(null);

                if (instance != null) {
                    return instance;
                }

                // Disk reads are allowed temporarily; the finally block restores the previous
                // policy on every exit, including the exception path.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                try {
                    throw null;
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }
        }
    }

    static void zzc() {
        synchronized (zzdd.class) {

            Collection map = zza.values();
            Iterator iterator = map.iterator();

            if (!iterator.hasNext()) {
                zza.clear();
                return;
            }

            zzdd value = (zzdd) iterator.next();
            android.content.SharedPreferences sharedPreferences = value.zzb;
            android.content.SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = value.zzc;
            throw null;
        }
    }

    @Override
    public final Object zzb(final String key) {
        throw null;
    }
}
