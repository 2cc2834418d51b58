/*
 * Base for list iterators that refuse changes: add and set are final and always throw
 * UnsupportedOperationException, so no subclass can re-enable them.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E>
  extends ListIteratorBase<E>
  implements ListIterator<E>
{
  protected ReadOnlyListIterator() {}
  
  @Override
  @Deprecated
  public final void add(E paramE)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  @Deprecated
  public final void set(E paramE)
  {
    throw new UnsupportedOperationException();
  }
}
