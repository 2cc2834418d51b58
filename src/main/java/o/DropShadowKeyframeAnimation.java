/*
 * Listens to five animations taken from the drawable and turns their current values into a Paint
 * shadow layer. applyShadow reads them on each draw, scales the offsets and radius from the
 * layer's matrix to the drawing's, and sets the paint only when the result differs from the last
 * one. The set...Callback methods hand each animation a value source, and opacity's is rescaled
 * first.
 */
package o;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Drives a Paint shadow layer from five animations: colour, opacity, direction, distance and
 * radius.
 */
public class DropShadowKeyframeAnimation implements onSetBackgroundDrawable.asInterface {
    /**
     * These start as NaN so the first applyShadow always sets the layer, because NaN never
     * compares equal.
     */
    private float lastRadius = Float.NaN;
    private float lastDx = Float.NaN;
    private float lastDy = Float.NaN;
    /**
     * Zero is a real colour, but the NaN fields already force the first set.
     */
    private int lastColor = 0;
    /**
     * Scratch space for both matrices; applyShadow fills it first with the layer's values and then
     * with the drawing's.
     */
    private final float[] matrixValues = new float[9];
    private final onSetBackgroundDrawable.asInterface listener;
    private final onTextContextMenuItem layer;
    private final onSetBackgroundDrawable<Integer, Integer> colorAnimation;
    private final FloatKeyframeAnimation directionAnimation;
    private final FloatKeyframeAnimation distanceAnimation;
    private final FloatKeyframeAnimation opacityAnimation;
    private final FloatKeyframeAnimation radiusAnimation;

    /**
     * The animations are made in the order colour, opacity, direction, distance, radius, and each
     * is wired before the next is made.
     */
    public DropShadowKeyframeAnimation(onSetBackgroundDrawable.asInterface listener, onTextContextMenuItem layer, obtainLevelFromDrawable drawable) {
        this.listener = listener;
        this.layer = layer;
        onSetBackgroundDrawable<Integer, Integer> color = drawable.writeActionAndGetExtras().constructStyleForExtras();
        this.colorAnimation = color;
        // Each animation reports to this object and is added to the layer. Changes are passed on
        // to the outer listener.
        color.onTransact(this);
        layer.RemoteActionCompatParcelizer(color);
        FloatKeyframeAnimation opacity = drawable.OnNewIntentProvider().createIconWithBackground();
        this.opacityAnimation = opacity;
        opacity.onTransact(this);
        layer.RemoteActionCompatParcelizer(opacity);
        FloatKeyframeAnimation direction = drawable.onServiceConnected().createIconWithBackground();
        this.directionAnimation = direction;
        direction.onTransact(this);
        layer.RemoteActionCompatParcelizer(direction);
        FloatKeyframeAnimation distance = drawable.addOnUserLeaveHintListener().createIconWithBackground();
        this.distanceAnimation = distance;
        distance.onTransact(this);
        layer.RemoteActionCompatParcelizer(distance);
        FloatKeyframeAnimation radius = drawable.OnPictureInPictureModeChangedProvider().createIconWithBackground();
        this.radiusAnimation = radius;
        radius.onTransact(this);
        layer.RemoteActionCompatParcelizer(radius);
    }

    @Override
    public void NotificationCompatCarExtenderUnreadConversation() {
        this.listener.NotificationCompatCarExtenderUnreadConversation();
    }

    /**
     * i is multiplied into the opacity over 255, so an i of 255 leaves the opacity as it is.
     */
    public void applyShadow(Paint paint, Matrix matrix, int i) {
        float direction = this.directionAnimation.getFloatValue();
        float floatValue = this.distanceAnimation.getValue().floatValue();
        // Degrees to radians.
        double d = 0.017453292f * direction;
        float sin = (float) Math.sin(d);
        // Adding pi flips the sign of the cosine. Direction 0 gives an x offset of 0 and a y
        // offset of -distance.
        float cos = (float) Math.cos(d + Math.PI);
        // Entries 0 and 4 of a matrix's values are its x and y scales.
        this.layer.handleAdmRegistrationEventIfEnabled.getMatrix().getValues(this.matrixValues);
        float[] layerValues = this.matrixValues;
        // The layer's scale must be read before the next getValues overwrites the same array.
        float f = layerValues[0];
        float f2 = layerValues[4];
        matrix.getValues(layerValues);
        float[] drawValues = this.matrixValues;
        float f3 = drawValues[0];
        float f4 = drawValues[4];
        // Ratio of the drawing scale to the layer scale. For example, 2 / 1 doubles both the
        // offset and the radius.
        float f5 = f3 / f;
        // The x offset is distance times sine times the x ratio. For direction 90, distance 10 and
        // equal scales, sin is 1 and cos(270°) is 0, so dx is 10 and dy is 0.
        float f6 = floatValue * sin * f5;
        // y uses its own ratio of y scales. Direction 180 gives cos(360°) = 1, so dy is +distance.
        float f7 = cos * floatValue * (f4 / f2);
        // Only the colour's red, green and blue are kept; the alpha comes from opacity.
        int intValue = this.colorAnimation.getValue().intValue();
        // Opacity is on a 0-255 scale at this point. For example, 255 with i = 128 gives an alpha
        // of 128.
        int argb = Color.argb(Math.round((this.opacityAnimation.getValue().floatValue() * ((float) i)) / 255.0f), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        // The radius uses only the x ratio, so a drawing scale of 2 doubles it.
        float floatValue2 = this.radiusAnimation.getValue().floatValue() * f5;
        // Kept above zero, because a zero radius makes setShadowLayer remove the shadow.
        float f8 = Math.max(floatValue2 * 0.33f, Float.MIN_VALUE);
        // Only touch the paint when the shadow actually changed.
        if (this.lastRadius != f8 || this.lastDx != f6 || this.lastDy != f7 || this.lastColor != argb) {
            this.lastRadius = f8;
            this.lastDx = f6;
            this.lastDy = f7;
            this.lastColor = argb;
            paint.setShadowLayer(f8, f6, f7, argb);
        }
    }

    /**
     * Hands the callback to the colour animation as is; only opacity's callback is wrapped before
     * use.
     */
    public void setColorCallback(setDropDownVerticalOffset<Integer> callback) {
        this.colorAnimation.asBinder(callback);
    }

    public void setOpacityCallback(setDropDownVerticalOffset<Float> callback) {
        // Null clears the opacity callback.
        if (callback == null) {
            this.opacityAnimation.asBinder(null);
        } else {
            this.opacityAnimation.asBinder(new setDropDownVerticalOffset() {
                @Override
                public Object asBinder(setDropDownWidth frameInfo) {
                    // Routes the raw callback call to the typed scaleOpacity.
                    return scaleOpacity(frameInfo);
                }

                // Scales a 0-100 opacity to the 0-255 range.
                public Float scaleOpacity(setDropDownWidth<Float> frameInfo) {
                    // The frame info goes to the wrapped callback unchanged.
                    Float f = (Float) callback.asBinder(frameInfo);
                    if (f == null) {
                        return null;
                    }
                    // For example, 50 becomes 127.5. A null from the wrapped callback passes
                    // through unchanged.
                    return Float.valueOf(f.floatValue() * 2.55f);
                }
            });
        }
    }

    /**
     * Direction, distance and radius callbacks reach their animations unchanged, with none of the
     * scaling that opacity gets.
     */
    public void setDirectionCallback(setDropDownVerticalOffset<Float> callback) {
        this.directionAnimation.asBinder(callback);
    }

    public void setDistanceCallback(setDropDownVerticalOffset<Float> callback) {
        this.distanceAnimation.asBinder(callback);
    }

    public void setRadiusCallback(setDropDownVerticalOffset<Float> callback) {
        this.radiusAnimation.asBinder(callback);
    }
}
