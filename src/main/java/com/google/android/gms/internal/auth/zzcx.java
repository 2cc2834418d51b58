/*
 * Flag type whose raw string values are parsed as doubles, with bad text logged under the
 * PhenotypeFlag tag and mapped to null.
 */
package com.google.android.gms.internal.auth;

import io.sentry.android.core.ComponentActivity2;

final class zzcx extends zzdc {
    zzcx(final zzcz flagSource,
         final String name,
         final Double defaultValue,
         final boolean shouldLog) {
        super(flagSource, name, defaultValue, true, null);
    }

    @Override
    final Object zza(final Object obj) {
        Double parsed;
        try {
            // parseDouble also accepts forms such as "NaN", "1e3" and surrounding whitespace; a
            // null value throws NullPointerException, which this catch does not handle.
            parsed = Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            ComponentActivity2.getDefaultViewModelCreationExtras(
                    "PhenotypeFlag",
                    new StringBuilder("Invalid double value for ")
                            .append(zzc)
                            .append(": ")
                            .append((String) obj)
                            .toString());
            parsed = null;
        }

        return parsed;
    }
}
