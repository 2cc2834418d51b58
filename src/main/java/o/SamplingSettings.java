package o;

public final class SamplingSettings {

  private final Boolean enabled;
  private final Double sampleRate;
  private final Boolean sampled;
  private final Double bitmapSampleRate;

  public SamplingSettings(Boolean enabled) {
    this(enabled, null);
  }

  public SamplingSettings(Boolean enabled, Double sampleRate) {
    // Two arguments default sampled to false and bitmapSampleRate to null.
    this(enabled, sampleRate, false, null);
  }

  public SamplingSettings(Boolean enabled, Double sampleRate, Boolean sampled, Double bitmapSampleRate) {
    this.enabled = enabled;
    this.sampleRate = sampleRate;
    // Sampled can be true only when enabled is true; a null enabled throws NullPointerException on
    // unboxing.
    this.sampled = enabled && sampled;
    this.bitmapSampleRate = bitmapSampleRate;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public Double getSampleRate() {
    return sampleRate;
  }

  public Boolean getSampled() {
    return sampled;
  }

  public Double getBitmapSampleRate() {
    return bitmapSampleRate;
  }
}
