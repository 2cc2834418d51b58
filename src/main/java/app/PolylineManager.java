/*
 * Manages map polylines in collections and routes clicks on them. The manager registers itself as
 * the map's polyline click listener. Each click looks up the collection that owns the polyline and
 * passes the click to that collection's own listener. Collections add polylines to the map and
 * record them with the base manager so the click lookup can find them.
 */
package app;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class PolylineManager extends MapItemManager<PolylineManager.PolylineCollection, Polyline, PolylineOptions>
    implements GoogleMap.OnPolylineClickListener {
    public PolylineManager(GoogleMap googleMap) {
        super(googleMap);
    }

    @Override
    void attachMapListeners() {
        // With no map there is nothing to listen to, so registration is skipped.
        if (map != null) {
            map.setOnPolylineClickListener(this);
        }
    }

    public PolylineCollection createCollection() {
        return new PolylineCollection();
    }

    @Override
    protected void removeItem(Object item) {
        removePolyline((Polyline) item);
    }

    protected void removePolyline(Polyline marker) {
        marker.remove();
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        // Polylines that were not added through a collection have no entry here, so their clicks
        // are ignored.
        PolylineCollection polylineCollection = itemCollections.get(polyline);

        if (polylineCollection != null && polylineCollection.listener != null) {
            polylineCollection.listener.onPolylineClick(polyline);
        }
    }

    /**
     * An inner class, so each collection adds polylines to its enclosing manager's map.
     */
    public class PolylineCollection extends MapItemManager.ItemCollection {
        private GoogleMap.OnPolylineClickListener listener;

        public PolylineCollection() {
            super();
        }

        public Polyline addPolyline(PolylineOptions options) {
            Polyline polyline = PolylineManager.this.map.addPolyline(options);
            // Recording the polyline in the collection is what lets onPolylineClick map it back to
            // this collection.
            super.add(polyline);
            return polyline;
        }

        public boolean deletePolyline(Polyline polyline) {
            return super.remove(polyline);
        }

        public void setOnPolylineClickListener(GoogleMap.OnPolylineClickListener listener) {
            this.listener = listener;
        }
    }
}
