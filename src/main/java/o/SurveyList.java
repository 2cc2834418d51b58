/*
 * An ArrayList of ListEntry whose Object-typed contains, indexOf, lastIndexOf and remove accept
 * only ListEntry arguments. Anything else, including null, gets false or -1 without a search,
 * since instanceof fails. ListEntry arguments are routed to ListEntry-typed methods that call the
 * ArrayList behavior, and size goes through getSize.
 */
package o;

import java.util.ArrayList;

public final class SurveyList extends ArrayList<ListEntry> implements CollectionMarker {
    public SurveyList(int initialCapacity) {
        super(initialCapacity);
    }

    public int lastIndexOf(ListEntry entry) {
        return super.lastIndexOf(entry);
    }

    public int indexOf(ListEntry entry) {
        return super.indexOf(entry);
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection, java.util.AbstractCollection
    public final boolean contains(Object obj) {
        if (obj instanceof ListEntry) {
            return containsEntry((ListEntry) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    @Override // java.util.ArrayList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof ListEntry) {
            return indexOf((ListEntry) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ListEntry) {
            return lastIndexOf((ListEntry) obj);
        }
        return -1;
    }

    public boolean containsEntry(ListEntry entry) {
        return super.contains(entry);
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (obj instanceof ListEntry) {
            return removeEntry((ListEntry) obj);
        }
        return false;
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection, java.util.AbstractCollection
    public final int size() {
        return getSize();
    }

    public boolean removeEntry(ListEntry entry) {
        return super.remove(entry);
    }
}
