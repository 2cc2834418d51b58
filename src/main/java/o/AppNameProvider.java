/*
 * Supplies the application name as a String: each get() call takes a Context from the injected
 * provider and passes the value from ModuleProviders.provideAppName through
 * NullChecks.checkNotNullFromProvides.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class AppNameProvider implements Supplier<String> {
  private final Provider<Context> contextProvider;

  public AppNameProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppName(contextProvider.get());
  }

  public static AppNameProvider create(Provider<Context> contextProvider) {
    return new AppNameProvider(contextProvider);
  }

  public static String provideAppName(Context context) {
    return NullChecks.checkNotNullFromProvides(ModuleProviders.provideAppName(context));
  }
}
