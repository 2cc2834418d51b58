/*
 * Looks up a string in a two-level map: the URI's string form selects an inner map, and the last
 * argument keys the value within it.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import collection.FlagMap;

public final class zzci {

    private final FlagMap zza;

    public final String zza(final Uri uri,
                            final String packageName,
                            final String version,
                            final String fallback) {
        FlagMap map = null;

        if (uri != null) {
            String key = uri.toString();
            map = (FlagMap) zza.get(key);
        }

        if (map == null) {
            return null;
        }

        // A null fallback makes concat throw NullPointerException here rather than return null.
        return (String) map.get("".concat(fallback));
    }

    zzci(final FlagMap flagMap) {
        zza = flagMap;
    }
}
