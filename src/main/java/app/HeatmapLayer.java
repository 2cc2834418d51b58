/*
 * Shows weighted points as a heatmap tile overlay on a Google map. Each setter stores its value
 * (points, gradient, opacity or radius) and pushes it into the tile provider once that exists. It
 * then clears the overlay's tile cache so tiles are redrawn. Before the provider exists, the
 * stored values seed its builder. getOverlayOptions builds the provider and the options lazily.
 * addToMap must run before removeFromMap, which removes the overlay that addToMap created.
 */
package app;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.Arrays;
import java.util.List;

public class HeatmapLayer extends MapOverlayFeature {
    private Double opacity;
    private Integer radius;
    private List<WeightedPoint> points;
    private HeatmapTileSource tileProvider;
    private TileOverlay tileOverlay;
    private TileOverlayOptions overlayOptions;
    private HeatmapGradient gradient;

    public HeatmapLayer(Context context) {
        super(context);
    }

    public void setPoints(WeightedPoint[] latLngs) {
        // Arrays.asList keeps the caller's array as the backing store, so later writes to that
        // array show up in points.
        points = Arrays.asList(latLngs);
        if (tileProvider != null) {
            tileProvider.setData(points);
        }
        if (tileOverlay != null)
            tileOverlay.clearTileCache();
    }

    public void setGradient(HeatmapGradient gradient) {
        this.gradient = gradient;
        if (tileProvider != null)
            tileProvider.setGradient(gradient);
        if (tileOverlay != null)
            tileOverlay.clearTileCache();
    }

    public void setOpacity(double op) {
        this.opacity = op;
        if (tileProvider != null)
            tileProvider.setOpacity(op);
        if (tileOverlay != null)
            tileOverlay.clearTileCache();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        if (tileProvider != null)
            tileProvider.setRadius(radius);
        if (tileOverlay != null)
            tileOverlay.clearTileCache();
    }

    public TileOverlayOptions getOverlayOptions() {
        // The options are built once and cached. Changes made by setters after that reach the map
        // through the provider, not by rebuilding the options.
        if (overlayOptions == null) {
            overlayOptions = buildOverlayOptions();
        }
        return overlayOptions;
    }

    private TileOverlayOptions buildOverlayOptions() {
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // A null radius, opacity or gradient means the value was never set, so only values that
        // were set override the builder's defaults.
        if (tileProvider == null) {
            HeatmapTileSource.Builder builder = new HeatmapTileSource.Builder()
                    .data(points);
            if (radius != null) {
                builder.radius(radius);
            }
            if (opacity != null) {
                builder.opacity(opacity);
            }
            if (gradient != null) {
                builder.gradient(gradient);
            }
            tileProvider = builder.build();
        }
        tileOverlayOptions.tileProvider(tileProvider);
        return tileOverlayOptions;
    }

    @Override
    public Object getTileOverlay() {
        return tileOverlay;
    }

    public void addToMap(Object map) {
        TileOverlayOptions options = getOverlayOptions();
        // The map argument must be a GoogleMap; any other object fails the cast.
        this.tileOverlay = ((GoogleMap) map).addTileOverlay(options);
    }

    @Override
    public void removeFromMap(Object map) {
        tileOverlay.remove();
    }
}
