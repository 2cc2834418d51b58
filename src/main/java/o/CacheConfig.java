/*
 * Describes cache limits: total size in bytes, item count, timeout, maximum entry age and buffer
 * size. Instances come only from a builder obtained through newBuilder, and DEFAULT is built once,
 * when the class is loaded.
 */
package o;

import java.util.concurrent.TimeUnit;

abstract class CacheConfig {
  /**
   * The maximum age is seven days converted to milliseconds by TimeUnit, so it holds 604800000.
   */
  static final CacheConfig DEFAULT = newBuilder().setMaxSizeBytes(10485760L).setItemLimit(200).setTimeoutMillis(10000).setMaxAgeMillis(TimeUnit.DAYS.toMillis(7L)).setBufferSize(81920).build();
  
  static Builder newBuilder() {
    // Each call returns a new builder instance.
    return new CacheConfigValue.Builder();
  }
  
  abstract int bufferSize();
  
  abstract int itemLimit();
  
  abstract long maxAgeMillis();
  
  abstract long maxSizeBytes();
  
  abstract int timeoutMillis();
  
  static abstract class Builder {
    abstract CacheConfig build();
    
    abstract Builder setBufferSize(int bufferSize);
    
    abstract Builder setItemLimit(int itemLimit);
    
    abstract Builder setMaxAgeMillis(long maxAgeMillis);
    
    abstract Builder setMaxSizeBytes(long maxSizeBytes);
    
    abstract Builder setTimeoutMillis(int timeoutMillis);
  }
}
