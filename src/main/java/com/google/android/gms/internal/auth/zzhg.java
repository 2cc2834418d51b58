/*
 * Unsafe-backed field accessors: doubles and floats are read and written through their raw long
 * and int bits via the inherited zza Unsafe, while boolean reads and writes are delegated to one
 * of two zzhj helpers chosen by the static flag zzhj.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhg extends zzhi {

    @Override
    public final double zza(final Object obj, final long offset) {
        // Reinterprets the stored bits without numeric conversion; for example bits
        // 0x3FF0000000000000 read back as 1.0.
        return Double.longBitsToDouble(zza.getLong(obj, offset));
    }

    @Override
    public final float zzb(final Object obj, final long offset) {
        return Float.intBitsToFloat(zza.getInt(obj, offset));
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
        Unsafe unsafe = zza;
        // doubleToLongBits collapses every NaN to one canonical bit pattern, so a NaN payload is
        // not preserved when written.
        long longBits = Double.doubleToLongBits(value);
        unsafe.putLong(obj, offset, longBits);
    }

    @Override
    public final void zze(final Object obj, final long offset, final float value) {
        Unsafe unsafe = zza;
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

    zzhg(final Unsafe unsafe) {
        super(unsafe);
    }
}
