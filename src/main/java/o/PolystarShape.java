/*
 * Holds the settings of a star or polygon shape exactly as given: name, kind, points, position,
 * rotation, inner and outer radius and roundedness, and the hidden and reversed flags. asBinder
 * turns it into content by passing the drawable, the layer and this object to
 * setSupportBackgroundTintMode. Shape.fromValue maps an integer code to the kind.
 */
package o;

import android.graphics.PointF;

/**
 * Immutable description: every field is final and set once in the constructor. A new
 * setSupportBackgroundTintMode is made from it on each asBinder call.
 */
public class PolystarShape implements onDrawableLoadedFromResources {
    private final String name;
    private final Shape shape;
    private final AppCompatCheckedTextView points;
    /**
     * The only setting typed as a pair of PointF; the others share one type.
     */
    private final AppCompatDrawableManager<PointF, PointF> position;
    private final AppCompatCheckedTextView rotation;
    private final AppCompatCheckedTextView innerRadius;
    private final AppCompatCheckedTextView outerRadius;
    private final AppCompatCheckedTextView innerRoundedness;
    private final AppCompatCheckedTextView outerRoundedness;
    private final boolean hidden;
    private final boolean reversed;

    public PolystarShape(
            String name,
            Shape shape,
            AppCompatCheckedTextView points,
            AppCompatDrawableManager<PointF, PointF> position,
            AppCompatCheckedTextView rotation,
            AppCompatCheckedTextView innerRadius,
            AppCompatCheckedTextView outerRadius,
            AppCompatCheckedTextView innerRoundedness,
            AppCompatCheckedTextView outerRoundedness,
            boolean hidden,
            boolean reversed) {
        // No argument is checked, so any of them may be null, and each getter returns it as given.
        this.name = name;
        this.shape = shape;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public String getName() {
        return name;
    }

    public Shape getShape() {
        return shape;
    }

    public AppCompatCheckedTextView getPoints() {
        return points;
    }

    public AppCompatDrawableManager<PointF, PointF> getPosition() {
        return position;
    }

    public AppCompatCheckedTextView getRotation() {
        return rotation;
    }

    public AppCompatCheckedTextView getInnerRadius() {
        return innerRadius;
    }

    public AppCompatCheckedTextView getOuterRadius() {
        return outerRadius;
    }

    public AppCompatCheckedTextView getInnerRoundedness() {
        return innerRoundedness;
    }

    public AppCompatCheckedTextView getOuterRoundedness() {
        return outerRoundedness;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isReversed() {
        return reversed;
    }

    /**
     * lottieComposition is not passed on. Only the drawable, the layer and this description reach
     * the new instance.
     */
    @Override
    public onCreateInputConnection asBinder(
            isShowingPopup lottieDrawable,
            sort lottieComposition,
            onTextContextMenuItem layer) {
        // Makes a new object on each call, so one description can back several of them.
        return new setSupportBackgroundTintMode(lottieDrawable, layer, this);
    }

    /**
     * Each constant carries an integer code used by fromValue. Codes must stay unique, or the
     * first match in declaration order wins.
     */
    public enum Shape {
        /**
         * Codes start at 1, so 0 maps to no shape.
         */
        STAR(1),
        POLYGON(2);

        /**
         * The code that fromValue compares; it is separate from the ordinal, which is 0 for STAR.
         */
        private final int value;

        Shape(int value) {
            this.value = value;
        }

        /**
         * Unknown codes return null rather than throwing. For example, 1 gives STAR, 2 gives
         * POLYGON and 3 gives null, so callers must handle null.
         */
        public static Shape fromValue(int value) {
            // values() builds a new array on every call, and with two constants the scan makes at
            // most two comparisons.
            for (Shape shape : Shape.values()) {
                if (shape.value == value) {
                    return shape;
                }
            }
            return null;
        }
    }
}
