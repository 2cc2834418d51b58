/*
 * Draws a linear gradient across the view, clipped to a rounded rectangle once a size or radii are
 * known. Each prop setter stores its value and rebuilds the shader through updateGradient. The
 * gradient line runs either between fractional start and end points or along an angle through a
 * fractional center, and anglePoint, axisPoint and quadrantCorner work out that line's half-length
 * offset. onSizeChanged supplies the pixel size that both the path and the gradient depend on, and
 * onDraw paints the path or, before one exists, the whole canvas.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.PixelUtil;

public class LinearGradientView extends View {
    /**
     * Degrees from the prop: 0 runs the gradient bottom to top and 180 runs it top to bottom.
     */
    private float angle;
    /**
     * Fractions of width and height; the default (0.5, 0.5) is the middle.
     */
    private float[] angleCenter;
    /**
     * Null until setColors, and updateGradient builds nothing while it is null.
     */
    private int[] colors;
    private float[] endPoint;
    private LinearGradient gradient;
    /**
     * Stop positions; null lets LinearGradient space the colors evenly.
     */
    private float[] locations;
    private Path path;
    private final Paint paint;
    private float[] radii;
    private RectF rectF;
    /**
     * Width and height in pixels, set by onSizeChanged.
     */
    private int[] size;
    /**
     * Start and end points are fractions of the view size.
     */
    private float[] startPoint;
    private boolean useAngle;

    public LinearGradientView(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded-corner edges.
        this.paint = new Paint(1);
        // The default points (0,0) to (0,1) give a top-to-bottom gradient.
        this.startPoint = new float[]{0.0f, 0.0f};
        this.endPoint = new float[]{0.0f, 1.0f};
        this.useAngle = false;
        this.angleCenter = new float[]{0.5f, 0.5f};
        // Read only while useAngle is true.
        this.angle = 45.0f;
        this.size = new int[]{0, 0};
        // Eight values are x/y radius pairs for the four corners, as Path.addRoundRect expects.
        // All zero gives square corners.
        this.radii = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    // Corner of the box (relative to its center) that lies in the quadrant of the given angle.
    private static float[] quadrantCorner(float angle, int[] size) {
        float halfWidth = size[0] / 2.0f;
        float halfHeight = size[1] / 2.0f;
        // Picks the corner behind the direction in y-up coordinates. For 0 < angle < 90 the line
        // heads up-right, so the start corner is (-w/2, -h/2).
        if (angle < 90.0f) {
            return new float[]{-halfWidth, -halfHeight};
        } else if (angle < 180.0f) {
            return new float[]{halfWidth, -halfHeight};
        } else {
            return angle < 270.0f ? new float[]{halfWidth, halfHeight} : new float[]{-halfWidth, halfHeight};
        }
    }

    private static float[] axisPoint(float angle, int[] size) {
        float halfWidth = size[0] / 2.0f;
        float halfHeight = size[1] / 2.0f;
        // Only called with 0, 90, 180 or 270, so the final else covers 270; angle 0 gives (-w/2,
        // 0).
        if (angle == 0.0f) {
            return new float[]{-halfWidth, 0.0f};
        } else if (angle == 90.0f) {
            return new float[]{0.0f, -halfHeight};
        } else {
            return angle == 180.0f ? new float[]{halfWidth, 0.0f} : new float[]{0.0f, halfHeight};
        }
    }

    // Point on the gradient line through the center where it meets the perpendicular through the matching corner.
    private static float[] anglePoint(float angle, int[] size) {
        // Java's % keeps the sign of the dividend, so -30 stays -30 and is shifted to 330.
        float normalized = angle % 360.0f;
        if (normalized < 0.0f) {
            normalized += 360.0f;
        }
        // Multiples of 90 need the axis case because tan is 0 at 0 and 180, making normalSlope
        // infinite, and tan itself is infinite at 90 and 270.
        if (normalized%90.0f == 0.0f) {
            return axisPoint(normalized, size);
        }
        float tan = (float) Math.tan((normalized * Math.PI) / 180.0d);
        // Slope of the line perpendicular to the gradient line.
        float normalSlope = (-1.0f) / tan;
        float[] quadrantCorner = quadrantCorner(normalized, size);
        // Solves tan*x = cy + normalSlope*(x - cx). For 45 degrees on 100x100, the corner is
        // (-50,-50), so x = (-50-50)/(1+1) = -50 and the point is (-50,-50).
        float x = (quadrantCorner[1] - (quadrantCorner[0] * normalSlope)) / (tan - normalSlope);
        // For 135 degrees on 200x100, the corner is (100,-50), x = (-50-100)/(-1-1) = 75, and the
        // point is (75,-75).
        return new float[]{x, tan * x};
    }

    public void setStartPoint(ReadableArray readableArray) {
        // Only entries 0 and 1 are read.
        this.startPoint = new float[]{(float) readableArray.getDouble(0), (float) readableArray.getDouble(1)};
        updateGradient();
    }

    public void setEndPoint(ReadableArray readableArray) {
        this.endPoint = new float[]{(float) readableArray.getDouble(0), (float) readableArray.getDouble(1)};
        updateGradient();
    }

    public void setColors(ReadableArray readableArray) {
        int size = readableArray.size();
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            // A map entry is a platform color object resolved through ColorPropConverter. Any
            // other entry is read as a packed ARGB int.
            colors[i] = readableArray.getType(i) == ReadableType.Map ? ColorPropConverter.getColor(readableArray.getMap(i), getContext()).intValue() : readableArray.getInt(i);
        }
        this.colors = colors;
        updateGradient();
    }

    public void setLocations(ReadableArray readableArray) {
        int size = readableArray.size();
        float[] locations = new float[size];
        for (int i = 0; i < size; i++) {
            locations[i] = (float) readableArray.getDouble(i);
        }
        this.locations = locations;
        // When colors and locations differ in count, the shader stays as it was until a later
        // setter makes the counts match.
        updateGradient();
    }

    public void setUseAngle(boolean useAngle) {
        this.useAngle = useAngle;
        updateGradient();
    }

    public void setAngleCenter(ReadableArray readableArray) {
        this.angleCenter = new float[]{(float) readableArray.getDouble(0), (float) readableArray.getDouble(1)};
        updateGradient();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        updateGradient();
    }

    public void setBorderRadii(ReadableArray readableArray) {
        int size = readableArray.size();
        // The count is not checked here; updatePath hands the array to addRoundRect as it is.
        float[] radii = new float[size];
        for (int i = 0; i < size; i++) {
            radii[i] = PixelUtil.toPixelFromDIP((float) readableArray.getDouble(i));
        }
        this.radii = radii;
        // Radii arrive in dp and are converted to pixels before the path is rebuilt.
        updatePath();
        // updatePath does not invalidate, so the redraw comes from updateGradient, and only when
        // colors are set.
        updateGradient();
    }

    @Override
    // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Size stays 0x0 until the first layout, so earlier gradients span a zero-size box.
        this.size = new int[]{w, h};
        // Both the path and the gradient are in pixels, so both must be rebuilt for the new size.
        updatePath();
        updateGradient();
    }

    private void updateGradient() {
        float[] locations;
        // No gradient is built without colors, or when locations are given with a different count,
        // because LinearGradient rejects mismatched arrays.
        if (this.colors != null && ((locations = this.locations) == null || this.colors.length == locations.length)) {
            float[] start;
            float[] end;
            if (this.useAngle && this.angleCenter != null) {
                // 90 - angle turns the prop angle into the math angle anglePoint expects. The y
                // offset is negated below because screen y grows downward. For example, angle 90
                // on width 200 gives start x = center - 100 and end x = center + 100, a
                // left-to-right gradient.
                float[] offset = anglePoint(90.0f - this.angle, this.size);
                float[] angleCenter = this.angleCenter;
                int[] size = this.size;
                // angleCenter is a fraction of the size: (0.5,0.5) on 200x100 gives (100,50).
                float[] center = {angleCenter[0] * size[0], angleCenter[1] * size[1]};
                // Start is the center plus the offset and end is the center minus it, so the line
                // is symmetric about the center.
                start = new float[]{center[0] + offset[0], center[1] - offset[1]};
                end = new float[]{center[0] - offset[0], center[1] + offset[1]};
            } else {
                float[] startPoint = this.startPoint;
                int[] size = this.size;
                // Points are fractions of the view size: endPoint (0,1) on 200x100 gives (0,100).
                start = new float[]{startPoint[0] * size[0], startPoint[1] * size[1]};
                float[] endPoint = this.endPoint;
                end = new float[]{endPoint[0] * size[0], endPoint[1] * size[1]};
            }
            // CLAMP extends the end colors beyond the start and end points.
            LinearGradient linearGradient = new LinearGradient(start[0], start[1], end[0], end[1], this.colors, this.locations, Shader.TileMode.CLAMP);
            this.gradient = linearGradient;
            // onDraw paints with this paint, so the new shader shows in both the path case and the
            // full-canvas case.
            this.paint.setShader(linearGradient);
            // A redraw is requested only when a gradient was built.
            invalidate();
        }
    }

    private void updatePath() {
        // The path is created on the first size or radii change. Until then onDraw fills the whole
        // canvas.
        if (this.path == null) {
            this.path = new Path();
            this.rectF = new RectF();
        }
        // Reset clears the old rectangle so paths do not pile up across calls.
        this.path.reset();
        this.rectF.set(0.0f, 0.0f, this.size[0], this.size[1]);
        this.path.addRoundRect(this.rectF, this.radii, Path.Direction.CW);
    }

    @Override
    // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = this.path;
        if (path == null) {
            canvas.drawPaint(this.paint);
        } else {
            // With all radii zero, the path is the full view rectangle.
            canvas.drawPath(path, this.paint);
        }
    }
}
