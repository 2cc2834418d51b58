/*
 * Static collection helpers that first pass each argument to NullChecks.checkParameter.
 * filterIsInstance delegates to CollectionUtilsFacade.filterIsInstanceTo with a fresh ArrayList.
 * The local filterIsInstanceTo copies matching elements into a caller's collection, and reverse
 * works in place.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class CollectionUtils extends CollectionUtilsBase {
    public static final <R> List<R> filterIsInstance(Iterable<?> iterable, Class<R> cls) {
        NullChecks.checkParameter(iterable, "");
        NullChecks.checkParameter(cls, "");
        return (List) CollectionUtilsFacade.filterIsInstanceTo(iterable, (Collection) new ArrayList(), cls);
    }

    // Adds every element of the iterable that is an instance of the given class to the collection
    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(Iterable<?> iterable, C c, Class<R> cls) {
        NullChecks.checkParameter(iterable, "");
        NullChecks.checkParameter(c, "");
        NullChecks.checkParameter(cls, "");
        for (Object obj : iterable) {
            // isInstance is false for null, so null elements are never copied; insertion follows
            // the iterable's order, and elements already in c stay, with the same c returned for
            // chaining.
            if (cls.isInstance(obj)) {
                c.add((R) obj);
            }
        }
        return c;
    }

    public static final <T> void reverse(List<T> list) {
        NullChecks.checkParameter(list, "");
        // Reverses the caller's list in place via Collections.reverse; no new list is made.
        Collections.reverse(list);
    }

    public CollectionUtils() {
    }
}
