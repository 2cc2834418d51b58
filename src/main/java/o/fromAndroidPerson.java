/*
 * Tracks the objects placed on a GoogleMap in collections. The map from each object to its
 * collection lets a click handler find the collection that owns the clicked object. Subclasses
 * register the click listener and do the actual removal from the map.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the objects that it puts on a map in collections, and knows each object's collection so
 * that a click on the object reaches it.
 */
public abstract class fromAndroidPerson {
    protected final GoogleMap jniLoadScriptFromFile;
    /**
     * Every object held by some collection's set has an entry here pointing to that collection;
     * add and remove keep the two in step.
     */
    protected final Map<Object, RemoteActionCompatParcelizer> jniHandleMemoryPressure = new HashMap<>();

    protected fromAndroidPerson(GoogleMap map) {
        this.jniLoadScriptFromFile = map;
        // This runs inside the base constructor, before any subclass constructor body, so a
        // subclass's own fields are still unset when it registers the listener.
        BrazeExternalSyntheticLambda27();
    }

    /** Registers the map's click listener. */
    abstract void BrazeExternalSyntheticLambda27();

    /** Takes the object off the map. */
    protected abstract void onDrawerOpened(Object object);

    /** The objects of one collection. */
    public class RemoteActionCompatParcelizer {
        private final Set<Object> objects = new HashSet<>();

        protected void add(Object object) {
            objects.add(object);
            // Adding an object that another collection already holds repoints this entry to the
            // new collection.
            jniHandleMemoryPressure.put(object, this);
        }

        /** Takes the object off the map when this collection holds it. */
        protected boolean remove(Object object) {
            // When this collection does not hold the object, false is returned and neither the
            // lookup map nor the map display changes.
            if (!objects.remove(object)) {
                return false;
            }
            // The lookup entry is dropped first; then the subclass takes the object off the map.
            jniHandleMemoryPressure.remove(object);
            onDrawerOpened(object);
            return true;
        }
    }
}
