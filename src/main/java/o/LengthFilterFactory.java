/*
 * Singleton supplier kept in a nested holder class, so the instance is only created on the first
 * getInstance() call. get(), getFilter() and createFilter() all return the null-checked result of
 * LengthFilters.create().
 */
package o;

public final class LengthFilterFactory implements Supplier {
  private static final class InstanceHolder {
    private static final LengthFilterFactory INSTANCE = new LengthFilterFactory();
  }

  @Override
  public Object get() {
    return getFilter();
  }

  public LengthFilter getFilter() {
    return createFilter();
  }

  public static LengthFilterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LengthFilter createFilter() {
    return NullChecks.checkNotNullFromProvides(LengthFilters.create());
  }
}
