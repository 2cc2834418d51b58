/*
 * Provides map tiles for a heatmap. setData projects the points once, setRadius precomputes a
 * Gaussian kernel, and setGradient and setOpacity rebuild the colour table. getTile drops the
 * weights of the points that land in the tile, or in a margin one radius wide, onto a grid. It
 * blurs the grid with two one-dimensional kernel passes and colours each pixel by its value as a
 * share of the zoom's heaviest cell, which is cached per zoom. The setters and getTile are all
 * synchronized on the instance, so a tile is never drawn while the fields are only half updated.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws a heatmap of weighted points into map tiles. Each point spreads its weight over a
 * Gaussian of the given radius (in pixels); the summed weight, as a share of the highest one that
 * the points reach at the tile's zoom, picks the colour from the gradient.
 */
public class HeatmapTileSource implements TileProvider {
    static final int TILE_SIZE = 256;
    static final int DEFAULT_RADIUS = 20;
    static final double DEFAULT_OPACITY = 0.7;
    static final HeatmapGradient DEFAULT_GRADIENT = new HeatmapGradient(
            new int[] {Color.rgb(0, 200, 80), Color.rgb(255, 200, 0), Color.rgb(230, 0, 0)},
            new float[] {0.2f, 0.6f, 1f});

    /**
     * Each row is {x, y, weight}, with x and y on the world square as setData writes them.
     */
    private double[][] points = new double[0][];
    private int radius;
    /**
     * Holds 2·radius+1 Gaussian weights, with the centre weight of 1 at index radius.
     */
    private double[] kernel;
    private double opacity;
    private HeatmapGradient gradient;
    private int[] colorMap;
    /**
     * Emptied whenever the points or the radius change, since both shift the maximum.
     */
    private final Map<Integer, Double> maxIntensityByZoom = new HashMap<>();

    HeatmapTileSource(Builder builder) {
        setData(builder.data);
        setRadius(builder.radius);
        // opacity is assigned before setGradient because the colour map is built from it.
        this.opacity = builder.opacity;
        setGradient(builder.gradient);
    }

    public static class Builder {
        private List<WeightedPoint> data;
        private int radius = DEFAULT_RADIUS;
        private double opacity = DEFAULT_OPACITY;
        private HeatmapGradient gradient = DEFAULT_GRADIENT;

        public Builder data(List<WeightedPoint> data) {
            this.data = data;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder opacity(double opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder gradient(HeatmapGradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileSource build() {
            // setData would fail on data.size() without points, so build stops here instead.
            if (data == null) {
                throw new IllegalStateException("A heatmap needs its points");
            }
            return new HeatmapTileSource(this);
        }
    }

    /** Keeps each point as its place on the Mercator world square (0 to 1 both ways) and weight. */
    public synchronized void setData(List<WeightedPoint> data) {
        double[][] projected = new double[data.size()][];
        for (int i = 0; i < projected.length; i++) {
            WeightedPoint point = data.get(i);
            double sin = Math.sin(Math.toRadians(point.getLatLng().latitude));
            // x maps longitude −180..180 to 0..1 (e.g. 90 gives 0.75); y maps the equator to 0.5,
            // with north toward 0.
            projected[i] = new double[] {
                    point.getLatLng().longitude / 360 + 0.5,
                    0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI),
                    point.getIntensity()};
        }
        points = projected;
        maxIntensityByZoom.clear();
    }

    public synchronized void setRadius(int radius) {
        this.radius = radius;
        kernel = new double[2 * radius + 1];
        // sigma is radius/3, so the kernel falls to exp(−4.5), about 0.011, at its ends; e.g.
        // radius 3 gives sigma 1 and weights exp(−i²/2).
        double sigma = radius / 3.0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = Math.exp(-i * i / (2 * sigma * sigma));
        }
        maxIntensityByZoom.clear();
    }

    public synchronized void setOpacity(double opacity) {
        this.opacity = opacity;
        // The colour map is rebuilt because opacity is baked into the alpha of every entry.
        colorMap = gradient.generateColorMap(opacity);
    }

    public synchronized void setGradient(HeatmapGradient gradient) {
        this.gradient = gradient;
        colorMap = gradient.generateColorMap(opacity);
    }

    @Override
    public synchronized Tile getTile(int x, int y, int zoom) {
        // The world's width in pixels at this zoom; e.g. zoom 2 gives 1024, which is four tiles
        // across.
        double scale = TILE_SIZE * Math.pow(2, zoom);
        // The grid reaches radius pixels past each tile edge, so points just outside the tile
        // still spread into it after blurring.
        int size = TILE_SIZE + 2 * radius;
        double[][] grid = new double[size][size];
        boolean any = false;
        for (double[] point : points) {
            // A point beside the antimeridian also counts for the tiles across it.
            for (int wrap = -1; wrap <= 1; wrap++) {
                // The point's offset from the tile's left edge, shifted by radius into the margin
                // and truncated to a cell.
                int gx = (int) ((point[0] + wrap) * scale - x * TILE_SIZE + radius);
                int gy = (int) (point[1] * scale - y * TILE_SIZE + radius);
                if (gx >= 0 && gx < size && gy >= 0 && gy < size) {
                    // Points falling in the same cell add their weights together.
                    grid[gx][gy] += point[2];
                    any = true;
                }
            }
        }
        if (!any) {
            // TileProvider.NO_TILE tells the map there is nothing to draw, which skips the blur
            // and the PNG encoding.
            return NO_TILE;
        }
        double[][] smoothed = convolve(grid);
        double max = maxIntensity(zoom, scale);
        int[] pixels = new int[TILE_SIZE * TILE_SIZE];
        for (int px = 0; px < TILE_SIZE; px++) {
            for (int py = 0; py < TILE_SIZE; py++) {
                // Only the inner TILE_SIZE square is drawn; the margin only feeds the blur.
                double value = smoothed[px + radius][py + radius];
                // Pixels with no weight stay 0, which is fully transparent in ARGB.
                if (value > 0) {
                    // The colour slot is value/max of the table, capped at the last entry because
                    // the blur can exceed max; e.g. max 10 and value 5 with 1000 colours gives
                    // index 499.
                    int index = (int) Math.min(colorMap.length - 1, value / max * (colorMap.length - 1));
                    // pixels is row-major, so py picks the row and px the column, while the grid
                    // is indexed [x][y].
                    pixels[py * TILE_SIZE + px] = colorMap[index];
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The bitmap is recycled once its PNG bytes are copied out, because the Tile keeps only
        // those bytes.
        bitmap.recycle();
        return new Tile(TILE_SIZE, TILE_SIZE, png.toByteArray());
    }

    /** The Gaussian spread of the grid, in two passes: along x, then along y. */
    private double[][] convolve(double[][] grid) {
        int size = grid.length;
        double[][] across = new double[size][size];
        for (int gx = 0; gx < size; gx++) {
            for (int gy = 0; gy < size; gy++) {
                // Zero cells are skipped, so the cost follows the number of weighted cells rather
                // than the grid area.
                if (grid[gx][gy] != 0) {
                    // k is clamped to the grid, so spread that would fall beyond the margin is
                    // dropped rather than read out of bounds.
                    for (int k = Math.max(0, gx - radius); k <= Math.min(size - 1, gx + radius); k++) {
                        across[k][gy] += grid[gx][gy] * kernel[k - gx + radius];
                    }
                }
            }
        }
        double[][] result = new double[size][size];
        for (int gx = 0; gx < size; gx++) {
            for (int gy = 0; gy < size; gy++) {
                // The second pass spreads the first pass's result along y in the same way, which
                // together gives a two-dimensional Gaussian.
                if (across[gx][gy] != 0) {
                    for (int k = Math.max(0, gy - radius); k <= Math.min(size - 1, gy + radius); k++) {
                        result[gx][k] += across[gx][gy] * kernel[k - gy + radius];
                    }
                }
            }
        }
        return result;
    }

    /** The highest weight that the points gather within one radius-sized cell at this zoom. */
    private double maxIntensity(int zoom, double scale) {
        Double cached = maxIntensityByZoom.get(zoom);
        if (cached != null) {
            return cached;
        }
        Map<Long, Double> cells = new HashMap<>();
        double max = 0;
        for (double[] point : points) {
            // Points are binned into cells radius pixels wide at this zoom, with the column in the
            // upper 32 bits and the row added below; e.g. radius 20 at scale 1024 puts point (0.5,
            // 0.25) at column 25, row 12.
            long cell = ((long) (point[0] * scale / radius) << 32) + (long) (point[1] * scale / radius);
            // merge returns the cell's new sum, so max tracks the heaviest cell as the cells fill.
            double sum = cells.merge(cell, point[2], Double::sum);
            max = Math.max(max, sum);
        }
        maxIntensityByZoom.put(zoom, max);
        return max;
    }
}
