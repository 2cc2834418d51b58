/*
 * Mutable holder for the SDK debugger settings: an enabled flag, an optional expiration time and
 * auth code, flush intervals in bytes and seconds, and a maximum payload size. equals and hashCode
 * cover all six fields, and toString prints them after a "Config(" prefix.
 */
package com.braze.managers;

import o.Preconditions;

/**
 * All fields are public and mutable, so an instance's hash changes whenever any of them is
 * reassigned.
 */
public final class SdkDebuggerConfig {
    public boolean isEnabled;
    public Long sdkDebuggerExpirationTime;
    public String sdkDebuggerAuthCode;
    public long sdkDebuggerFlushIntervalBytes;
    public long sdkDebuggerFlushIntervalSeconds;
    public long sdkDebuggerMaxPayloadBytes;

    /**
     * The default is disabled, with no expiration time or auth code and every limit and interval
     * set to zero.
     */
    public SdkDebuggerConfig() {
        this(false, null, null, 0L, 0L, 0L);
    }

    public SdkDebuggerConfig(boolean isEnabled, Long sdkDebuggerExpirationTime, String sdkDebuggerAuthCode,
            long sdkDebuggerFlushIntervalBytes, long sdkDebuggerFlushIntervalSeconds, long sdkDebuggerMaxPayloadBytes) {
        this.isEnabled = isEnabled;
        this.sdkDebuggerExpirationTime = sdkDebuggerExpirationTime;
        this.sdkDebuggerAuthCode = sdkDebuggerAuthCode;
        this.sdkDebuggerFlushIntervalBytes = sdkDebuggerFlushIntervalBytes;
        this.sdkDebuggerFlushIntervalSeconds = sdkDebuggerFlushIntervalSeconds;
        this.sdkDebuggerMaxPayloadBytes = sdkDebuggerMaxPayloadBytes;
    }

    @Override
    public final String toString() {
        return "Config(isEnabled=" + this.isEnabled + ", sdkDebuggerExpirationTime=" + this.sdkDebuggerExpirationTime
                + ", sdkDebuggerAuthCode=" + this.sdkDebuggerAuthCode + ", sdkDebuggerFlushIntervalBytes="
                + this.sdkDebuggerFlushIntervalBytes + ", sdkDebuggerFlushIntervalSeconds="
                + this.sdkDebuggerFlushIntervalSeconds + ", sdkDebuggerMaxPayloadBytes="
                + this.sdkDebuggerMaxPayloadBytes + ")";
    }

    /**
     * The hash folds the fields in declaration order with multiplier 31, and null fields count as
     * 0. For the default instance, false hashes to 1237, so the sum builds to 1237*31*31 =
     * 1188757, then 36851467, then 1142395477. The final *31 overflows int and wraps to
     * 1054521419, and the zero payload hash adds nothing.
     */
    @Override
    public final int hashCode() {
        int enabledHash = Boolean.hashCode(this.isEnabled);
        Long expirationTime = this.sdkDebuggerExpirationTime;
        int expirationHash = expirationTime == null ? 0 : expirationTime.hashCode();
        String authCode = this.sdkDebuggerAuthCode;
        int authCodeHash = authCode != null ? authCode.hashCode() : 0;
        int flushBytesHash = Long.hashCode(this.sdkDebuggerFlushIntervalBytes);
        int flushSecondsHash = Long.hashCode(this.sdkDebuggerFlushIntervalSeconds);
        return Long.hashCode(this.sdkDebuggerMaxPayloadBytes)
                + (flushSecondsHash + (flushBytesHash + ((enabledHash * 31 + expirationHash) * 31 + authCodeHash) * 31) * 31) * 31;
    }

    /**
     * The fields are compared in declaration order. The two nullable fields go through
     * Preconditions.areEqual, and the four primitives are compared with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkDebuggerConfig)) {
            return false;
        }
        SdkDebuggerConfig sdkDebuggerConfig = (SdkDebuggerConfig) obj;
        if (this.isEnabled != sdkDebuggerConfig.isEnabled) {
            return false;
        }
        if (!Preconditions.areEqual(this.sdkDebuggerExpirationTime, sdkDebuggerConfig.sdkDebuggerExpirationTime)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sdkDebuggerAuthCode, sdkDebuggerConfig.sdkDebuggerAuthCode)) {
            return false;
        }
        if (this.sdkDebuggerFlushIntervalBytes != sdkDebuggerConfig.sdkDebuggerFlushIntervalBytes) {
            return false;
        }
        if (this.sdkDebuggerFlushIntervalSeconds != sdkDebuggerConfig.sdkDebuggerFlushIntervalSeconds) {
            return false;
        }
        return this.sdkDebuggerMaxPayloadBytes == sdkDebuggerConfig.sdkDebuggerMaxPayloadBytes;
    }
}
