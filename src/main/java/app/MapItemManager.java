/*
 * Keeps the items that subclasses place on a GoogleMap in ItemCollection groups. The shared
 * itemCollections map links each item back to the collection that added it, so the owner of any
 * item can be looked up. Removing an item through its collection updates that map first and then
 * calls removeItem.
 */
package app;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the items that it puts on a map in collections, and knows each item's collection so that
 * a click on the item reaches it.
 */
public abstract class MapItemManager<C extends MapItemManager.ItemCollection, O, Options> {
    protected final GoogleMap map;
    protected final Map<O, C> itemCollections = new HashMap<>();

    protected MapItemManager(GoogleMap map) {
        this.map = map;
        // This call runs inside the base constructor, before any subclass field initialisers, so
        // an override of attachMapListeners sees those fields still unset.
        attachMapListeners();
    }

    abstract void attachMapListeners();

    /** Takes the item off the map. */
    protected abstract void removeItem(Object item);

    /** The items of one collection. */
    public class ItemCollection {
        private final Set<O> items = new HashSet<>();

        @SuppressWarnings("unchecked")
        protected void add(O item) {
            items.add(item);
            itemCollections.put(item, (C) this);
        }

        /** Takes the item off the map when this collection holds it. */
        protected boolean remove(O item) {
            // An item this collection never added, or has already removed, returns false and
            // changes nothing, so removeItem runs only for items it held.
            if (!items.remove(item)) {
                return false;
            }
            itemCollections.remove(item);
            removeItem(item);
            return true;
        }
    }
}
