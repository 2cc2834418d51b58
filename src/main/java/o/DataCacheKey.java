/*
 * Combines a source key and a signature key into one cache key. Two keys are equal only when both
 * parts are equal, and the digest takes both parts in turn. Neither part is null-checked, and
 * every method dereferences both.
 */
package o;

import java.security.MessageDigest;

final class DataCacheKey implements CacheKey {
    private final CacheKey sourceKey;
    private final CacheKey signature;

    @Override // o.CacheKey
    public boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override // o.CacheKey
    public int hashCode() {
        // Example: source hash 2 and signature hash 5 give 2*31+5 = 67; int overflow wraps.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }

    DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // o.CacheKey
    public void updateDigest(MessageDigest messageDigest) {
        // Source key comes first; swapping the order would give a different digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }
}
