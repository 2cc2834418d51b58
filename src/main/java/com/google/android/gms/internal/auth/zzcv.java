/*
 * Flag type whose raw string values are parsed as longs; text that does not parse is logged and
 * becomes null.
 */
package com.google.android.gms.internal.auth;

import io.sentry.android.core.ComponentActivity2;

final class zzcv extends zzdc {
    zzcv(final zzcz flagSource,
         final String name,
         final Long defaultValue,
         final boolean shouldLog_) {
        super(flagSource, name, defaultValue, true, null);
    }

    @Override
    final Object zza(final Object obj) {
        Long parsed;
        try {
            // For example "42" gives 42, while "1.5" or "9223372036854775808" (one past
            // Long.MAX_VALUE) throws NumberFormatException and lands in the catch.
            parsed = Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            ComponentActivity2.getDefaultViewModelCreationExtras(
                    "PhenotypeFlag",
                    new StringBuilder("Invalid long value for ")
                            .append(zzc)
                            .append(": ")
                            .append((String) obj)
                            .toString());
            // Null tells the caller no usable value was read.
            parsed = null;
        }
        return parsed;
    }
}
