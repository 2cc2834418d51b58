/*
 * Hands out a single shared ConfigProvider, held in a nested holder class, whose get() returns
 * ConfigSource's Config after passing it through Preconditions.checkNotNullFromProvides.
 */
package o;

public final class ConfigProvider implements Factory<Config> {
  @Override
  public Config get() {
    return provideConfig();
  }

  public static ConfigProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static Config provideConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigSource.provideConfig());
  }

  static final class InstanceHolder {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
  }
}
