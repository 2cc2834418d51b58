package o;

public final class FlagMerger
{
  /**
   * If either side is empty, the other argument itself is returned, so the result may be one of
   * the inputs rather than a new composite.
   */
  public static final CompositeFlag merge(CompositeFlag paramCompositeFlag1, CompositeFlag paramCompositeFlag2)
  {
    Checks.checkNotNull(paramCompositeFlag1, "");
    Checks.checkNotNull(paramCompositeFlag2, "");
    if (paramCompositeFlag1.isEmpty()) {
      return paramCompositeFlag2;
    }
    if (paramCompositeFlag2.isEmpty()) {
      return paramCompositeFlag1;
    }
    return new CompositeFlagImpl(new CompositeFlag[] { paramCompositeFlag1, paramCompositeFlag2 });
  }
}
