package o;

public abstract class NamedFlag {
  private final String name;
  private final boolean enabled;
  
  protected NamedFlag(String paramString, boolean paramBoolean)
  {
    // A null name is rejected here, so getName and toString never return null.
    Checks.checkNotNull(paramString, "");
    name = paramString;
    enabled = paramBoolean;
  }
  
  public final boolean isEnabled()
  {
    return enabled;
  }
  
  public String getName()
  {
    return name;
  }
  
  /**
   * The comparator's int result is boxed into an Integer.
   */
  public Integer compareWith(NamedFlag paramNamedFlag)
  {
    Checks.checkNotNull(paramNamedFlag, "");
    return Comparators.NAMES.compare(this, paramNamedFlag);
  }
  
  /**
   * This is final but calls getName, so a subclass overriding getName changes this text too.
   */
  @Override
  public final String toString()
  {
    return getName();
  }
  
  public NamedFlag normalize()
  {
    return this;
  }
}
