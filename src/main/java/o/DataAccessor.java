/*
 * Contract for getting, clearing and storing a list held by a target object at a numeric offset.
 */
package o;

import java.util.List;

interface DataAccessor {
    <L> List<L> getList(Object target, long offset);

    void clear(Object target, long offset);

    <L> void put(Object target, Object value, long offset);
}
