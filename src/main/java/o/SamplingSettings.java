package o;

public final class SamplingSettings {

  private final Boolean sampled;
  private final Double sampleRate;
  private final Boolean profileSampled;
  private final Double profileSampleRate;

  public SamplingSettings(Boolean sampled) {
    this(sampled, null);
  }

  public SamplingSettings(Boolean sampled, Double sampleRate) {
    // Two arguments default profileSampled to false and profileSampleRate to null.
    this(sampled, sampleRate, false, null);
  }

  public SamplingSettings(Boolean sampled, Double sampleRate, Boolean profileSampled, Double profileSampleRate) {
    this.sampled = sampled;
    this.sampleRate = sampleRate;
    // profileSampled can be true only when sampled is true; a null sampled throws NullPointerException on
    // unboxing.
    this.profileSampled = sampled && profileSampled;
    this.profileSampleRate = profileSampleRate;
  }

  public Boolean getSampled() {
    return sampled;
  }

  public Double getSampleRate() {
    return sampleRate;
  }

  public Boolean getProfileSampled() {
    return profileSampled;
  }

  public Double getProfileSampleRate() {
    return profileSampleRate;
  }
}
