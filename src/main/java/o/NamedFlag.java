/*
 * Holds a fixed non-null name and an enabled flag, prints as getName, orders itself against
 * another flag through Comparators.NAMES, and normalizes to itself unless a subclass overrides
 * normalize.
 */
package o;

public abstract class NamedFlag {
  private final String name;
  private final boolean enabled;
  
  protected NamedFlag(String name, boolean enabled)
  {
    Checks.checkNotNull(name, "");
    this.name = name;
    this.enabled = enabled;
  }
  
  public final boolean isEnabled()
  {
    return enabled;
  }
  
  public String getName()
  {
    return name;
  }
  
  public Integer compareWith(NamedFlag other)
  {
    Checks.checkNotNull(other, "");
    return Comparators.NAMES.compare(this, other);
  }
  
  /**
   * Final, but it goes through getName, so a subclass that overrides getName also changes the
   * printed form.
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
