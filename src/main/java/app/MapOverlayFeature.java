/*
 * A FrameLayout subclass that the map view places on a map with addToMap and takes off with
 * removeFromMap. While it is on a map, getTileOverlay reports what is currently drawn.
 */
package app;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that stands for something drawn on a map (HeatmapLayer's tile overlay): the map view
 * adds it to its GoogleMap and removes it again.
 */
public abstract class MapOverlayFeature extends FrameLayout {
    public MapOverlayFeature(Context context) {
        super(context);
    }

    public abstract void addToMap(Object map);

    public abstract void removeFromMap(Object map);

    /** What the feature put on the map, or null while it is not on one. */
    public abstract Object getTileOverlay();
}
