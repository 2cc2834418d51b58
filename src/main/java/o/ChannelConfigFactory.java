package o;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new ChannelConfig and queries all three providers again; nothing is cached.
 */
public final class ChannelConfigFactory implements Factory<ChannelConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  private final Provider<Integer> intProvider;

  public ChannelConfigFactory(Provider<Context> contextProvider,
                              Provider<String> stringProvider,
                              Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public ChannelConfig get() {
    // Unboxing throws NullPointerException if the int provider yields null.
    return createConfig(contextProvider.get(), stringProvider.get(), intProvider.get());
  }

  public static ChannelConfigFactory create(Provider<Context> contextProvider,
                                            Provider<String> stringProvider,
                                            Provider<Integer> intProvider) {
    return new ChannelConfigFactory(contextProvider, stringProvider, intProvider);
  }

  public static ChannelConfig createConfig(Context context, String string, int integer) {
    return new ChannelConfig(context, string, integer);
  }
}
