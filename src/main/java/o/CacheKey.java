/*
 * equals, hashCode and updateDigest must agree on which data identifies a key, so that equal keys
 * feed the same bytes into the digest.
 */
package o;

import java.security.MessageDigest;

/** Identifies cached data: equal keys name the same data, and the digest names its disk file. */
public interface CacheKey {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
