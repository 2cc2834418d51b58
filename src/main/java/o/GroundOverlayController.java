/*
 * Manages ground overlays on a GoogleMap in Collection groups, each with its own click listener.
 * Collection.addGroundOverlay creates the overlay through the controller's map and passes it to
 * the superclass add. Once the controller is registered as the map's click listener,
 * onGroundOverlayClick finds the clicked overlay's Collection in jniHandleMemoryPressure and
 * forwards the click to that Collection's listener.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;

public class GroundOverlayController extends fromAndroidPerson implements GoogleMap.OnGroundOverlayClickListener {
    @Override
    protected void onDrawerOpened(Object object) {
        // The object must be a GroundOverlay, or the cast throws ClassCastException.
        removeObjectFromMap((GroundOverlay) object);
    }

    public GroundOverlayController(GoogleMap map) {
        super(map);
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    void BrazeExternalSyntheticLambda27() {
        GoogleMap googleMap = this.jniLoadScriptFromFile;
        // With no map, no click listener is registered.
        if (googleMap != null) {
            googleMap.setOnGroundOverlayClickListener(this);
        }
    }

    protected void removeObjectFromMap(GroundOverlay groundOverlay) {
        groundOverlay.remove();
    }

    @Override
    public void onGroundOverlayClick(GroundOverlay groundOverlay) {
        Collection collection = (Collection) this.jniHandleMemoryPressure.get(groundOverlay);
        // Clicks are dropped when the overlay maps to no Collection or its Collection has no
        // listener set.
        if (collection != null && collection.clickListener != null) {
            collection.clickListener.onGroundOverlayClick(groundOverlay);
        }
    }

    public class Collection extends fromAndroidPerson.RemoteActionCompatParcelizer {
        private GoogleMap.OnGroundOverlayClickListener clickListener;

        public void setOnGroundOverlayClickListener(GoogleMap.OnGroundOverlayClickListener onGroundOverlayClickListener) {
            this.clickListener = onGroundOverlayClickListener;
        }

        public GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
            // The map must be non-null here.
            GroundOverlay addGroundOverlay = GroundOverlayController.this.jniLoadScriptFromFile.addGroundOverlay(groundOverlayOptions);
            super.add(addGroundOverlay);
            return addGroundOverlay;
        }

        public boolean removeGroundOverlay(GroundOverlay groundOverlay) {
            return super.remove(groundOverlay);
        }

        public Collection() {
            super();
        }
    }
}
