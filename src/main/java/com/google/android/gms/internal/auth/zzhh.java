/*
 * Accessors over an Unsafe instance held by zzhi: float and double values move through Float and
 * Double bit conversions with getInt/putInt and getLong/putLong at a raw offset, and booleans go
 * to zzhj helpers picked by zzhj.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhh extends zzhi {

    @Override
    public final double zza(final Object obj, final long offset) {
        return Double.longBitsToDouble(((zzhi) this).zza.getLong(obj, offset));
    }

    @Override
    public final float zzb(final Object obj, final long offset) {
        // The offset must locate a 4-byte int slot; bits 0x3F800000 read there come back as 1.0f.
        return Float.intBitsToFloat(((zzhi) this).zza.getInt(obj, offset));
    }

    @Override
    public final void zzc(final Object obj, final long offset, final boolean value) {
        if (zzhj.zza) {
            zzhj.access$1300(obj, offset, value);
        } else {
            zzhj.access$1600(obj, offset, value);
        }

    }

    @Override
    public final void zzd(final Object obj, final long offset, final double value) {
        Unsafe unsafe = ((zzhi) this).zza;
        long longBits = Double.doubleToLongBits(value);
        unsafe.putLong(obj, offset, longBits);
    }

    @Override
    public final void zze(final Object obj, final long offset, final float value) {
        Unsafe unsafe = ((zzhi) this).zza;
        // floatToIntBits maps all NaN values to one pattern, so writing then reading a NaN may
        // return different bits than the original.
        int intBits = Float.floatToIntBits(value);
        unsafe.putInt(obj, offset, intBits);
    }

    @Override
    public final boolean zzf(final Object obj, final long offset) {
        if (zzhj.zza) {
            return zzhj.access$1800(obj, offset);
        } else {
            return zzhj.access$2000(obj, offset);
        }
    }

    zzhh(Unsafe unsafe) {
        super(unsafe);
    }
}
