/*
 * Flag type that turns raw string values into Booleans by testing them against two patterns from
 * zzcb, logging and returning null when neither fits.
 */
package com.google.android.gms.internal.auth;

import io.sentry.android.core.ComponentActivity2;

final class zzcw extends zzdc {
    zzcw(final zzcz flagSource,
         final String name,
         final Boolean defaultValue,
         final boolean shouldLog) {
        super(flagSource, name, defaultValue, true, null);
    }

    @Override
    final Object zza(final Object obj) {
        Boolean parsed;
        // matches() requires the whole string to fit, and the true pattern is tried first, so text
        // fitting both patterns yields true.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            parsed = true;
        } else if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            parsed = false;
        } else {
            ComponentActivity2.getDefaultViewModelCreationExtras(
                    "PhenotypeFlag",
                    new StringBuilder("Invalid boolean value for ")
                            .append(zzc)
                            .append(": ")
                            .append((String) obj)
                            .toString());
            parsed = null;
        }

        return parsed;
    }
}
