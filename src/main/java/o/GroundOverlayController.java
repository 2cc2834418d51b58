package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;

public class GroundOverlayController extends fromAndroidPerson implements GoogleMap.OnGroundOverlayClickListener {
    @Override
    protected void onDrawerOpened(Object object) {
        // The superclass hands over objects as Object; this controller treats every one as a
        // ground overlay and removes it from the map.
        RemoteActionCompatParcelizer((GroundOverlay) object);
    }

    public GroundOverlayController(GoogleMap map) {
        super(map);
    }

    public RemoteActionCompatParcelizer BrazeExternalSyntheticLambda26() {
        return new RemoteActionCompatParcelizer();
    }

    @Override
    void BrazeExternalSyntheticLambda27() {
        // The click listener is registered only when a map exists; with no map, no clicks arrive.
        GoogleMap googleMap = this.jniLoadScriptFromFile;
        if (googleMap != null) {
            googleMap.setOnGroundOverlayClickListener(this);
        }
    }

    protected void RemoteActionCompatParcelizer(GroundOverlay groundOverlay) {
        groundOverlay.remove();
    }

    @Override
    public void onGroundOverlayClick(GroundOverlay groundOverlay) {
        // Clicks on overlays that no collection owns are ignored, as are clicks in collections
        // that have no listener set.
        RemoteActionCompatParcelizer parcelizer = (RemoteActionCompatParcelizer) this.jniHandleMemoryPressure.get(groundOverlay);
        if (parcelizer != null && parcelizer.jniExtendNativeModules != null) {
            parcelizer.jniExtendNativeModules.onGroundOverlayClick(groundOverlay);
        }
    }

    public class RemoteActionCompatParcelizer extends fromAndroidPerson.RemoteActionCompatParcelizer {
        private GoogleMap.OnGroundOverlayClickListener jniExtendNativeModules;

        public void setOnGroundOverlayClickListener(GoogleMap.OnGroundOverlayClickListener onGroundOverlayClickListener) {
            this.jniExtendNativeModules = onGroundOverlayClickListener;
        }

        public GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
            // Adds the overlay to the map first and then records it here, so its clicks are routed
            // back to this collection.
            GroundOverlay addGroundOverlay = GroundOverlayController.this.jniLoadScriptFromFile.addGroundOverlay(groundOverlayOptions);
            super.add(addGroundOverlay);
            return addGroundOverlay;
        }

        public boolean read(GroundOverlay groundOverlay) {
            return super.remove(groundOverlay);
        }

        public RemoteActionCompatParcelizer() {
            super();
        }
    }
}
