/*
 * Names a Comparator over ItemSet.Item values and adds no methods.
 */
package o;

import java.util.Comparator;

public interface ItemComparator extends Comparator<ItemSet.Item>
{
}
