/*
 * Singleton supplier kept in a nested holder class, so the instance is only created on the first
 * getInstance() call. get() and createStreamSource() both delegate to provideStreamSource(), which
 * null-checks ModuleProviders.provideStreamSource().
 */
package o;

public final class StreamSourceFactory implements Supplier {
  private static final class InstanceHolder {
    private static final StreamSourceFactory INSTANCE = new StreamSourceFactory();
  }

  @Override
  public Object get() {
    return createStreamSource();
  }

  public StreamSource createStreamSource() {
    return provideStreamSource();
  }

  public static StreamSourceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamSource provideStreamSource() {
    return NullChecks.checkNotNullFromProvides(ModuleProviders.provideStreamSource());
  }
}
