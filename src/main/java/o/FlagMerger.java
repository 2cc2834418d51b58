/*
 * Combines two composite flags: if either one is empty, the other is returned unchanged; otherwise
 * both are wrapped in a new CompositeFlagImpl.
 */
package o;

public final class FlagMerger
{
  public static final CompositeFlag merge(CompositeFlag first, CompositeFlag second)
  {
    Checks.checkNotNull(first, "");
    Checks.checkNotNull(second, "");
    if (first.isEmpty()) {
      return second;
    }
    if (second.isEmpty()) {
      return first;
    }
    return new CompositeFlagImpl(new CompositeFlag[] { first, second });
  }
}
