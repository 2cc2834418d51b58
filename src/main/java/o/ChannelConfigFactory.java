/*
 * Builds a ChannelConfig from a context, a name and a version, each fetched from its own Provider
 * on every get() call, so each call yields a new instance.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class ChannelConfigFactory implements Factory<ChannelConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  public ChannelConfigFactory(Provider<Context> contextProvider,
                              Provider<String> nameProvider,
                              Provider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public ChannelConfig get() {
    // Unboxing throws NullPointerException if the version provider yields null.
    return createConfig(contextProvider.get(), nameProvider.get(), versionProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static ChannelConfigFactory create(Provider<Context> contextProvider,
                                            Provider<String> nameProvider,
                                            Provider<Integer> versionProvider) {
    return new ChannelConfigFactory(contextProvider, nameProvider, versionProvider);
  }

  /**
   * Plain constructor call, usable without any providers when the three values are already at
   * hand.
   */
  public static ChannelConfig createConfig(Context context, String name, int version) {
    return new ChannelConfig(context, name, version);
  }
}
