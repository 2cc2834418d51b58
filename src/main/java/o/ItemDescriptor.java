/*
 * Describes an item by id, category and action; create() builds instances through the
 * ItemDescriptorImpl subclass.
 */
package o;

public abstract class ItemDescriptor {
  public static ItemDescriptor create(long id, Category category, Action action) {
    return new ItemDescriptorImpl(id, category, action);
  }

  public abstract long getId();

  public abstract Action getAction();

  public abstract Category getCategory();
}
