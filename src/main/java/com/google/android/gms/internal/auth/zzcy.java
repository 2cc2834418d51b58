/*
 * Flag type whose raw string is Base64 text: it is decoded to bytes and handed to zzhs.zzp, and a
 * failure in either step is logged and yields null.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;

import io.sentry.android.core.ComponentActivity2;

import java.io.IOException;

final class zzcy extends zzdc {

    final zzhy zza;

    @Override
    final Object zza(final Object obj) {
        try {
            // Base64 flags 3 = NO_PADDING | NO_WRAP
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException|IllegalArgumentException e) {
            ComponentActivity2.getDefaultViewModelCreationExtras(
                    "PhenotypeFlag",
                    new StringBuilder("Invalid byte[] value for ")
                            .append(zzc)
                            .append(": ")
                            .append((String) obj)
                            .toString());
        }

        return null;
    }

    zzcy(zzcz flagSource,
         String name,
         Object defaultValue,
         boolean shouldLog,
         zzhy codec) {
        // The name passed to the superclass is a fixed literal rather than the name parameter; the
        // codec is kept in zza.
        super(flagSource, "getTokenRefactor__blocked_packages", defaultValue, true, null);
        this.zza = codec;
    }
}
