package o;

import android.graphics.PointF;

/**
 * Immutable description: every field is final and set once in the constructor. A new
 * setSupportBackgroundTintMode is made from it on each asBinder call.
 */
public class getRatingBarLayerDrawable implements onDrawableLoadedFromResources {
    private final String name;
    private final Shape shape;
    private final AppCompatCheckedTextView titleView;
    private final AppCompatDrawableManager<PointF, PointF> pointConverter;
    private final AppCompatCheckedTextView secondaryLabelView;
    private final AppCompatCheckedTextView iconView;
    private final AppCompatCheckedTextView startHandle;
    private final AppCompatCheckedTextView endHandle;
    private final AppCompatCheckedTextView valueView;
    private final boolean hidden;
    private final boolean enabled;

    public getRatingBarLayerDrawable(
            String name,
            Shape shape,
            AppCompatCheckedTextView titleView,
            AppCompatDrawableManager<PointF, PointF> pointConverter,
            AppCompatCheckedTextView secondaryLabelView,
            AppCompatCheckedTextView iconView,
            AppCompatCheckedTextView startHandle,
            AppCompatCheckedTextView endHandle,
            AppCompatCheckedTextView valueView,
            boolean hidden,
            boolean enabled) {
        this.name = name;
        this.shape = shape;
        this.titleView = titleView;
        this.pointConverter = pointConverter;
        this.secondaryLabelView = secondaryLabelView;
        this.iconView = iconView;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.valueView = valueView;
        this.hidden = hidden;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public Shape getShape() {
        return shape;
    }

    public AppCompatCheckedTextView getTitleView() {
        return titleView;
    }

    public AppCompatDrawableManager<PointF, PointF> getPointConverter() {
        return pointConverter;
    }

    public AppCompatCheckedTextView getSecondaryLabelView() {
        return secondaryLabelView;
    }

    public AppCompatCheckedTextView getIconView() {
        return iconView;
    }

    public AppCompatCheckedTextView getStartHandle() {
        return startHandle;
    }

    public AppCompatCheckedTextView getEndHandle() {
        return endHandle;
    }

    public AppCompatCheckedTextView getValueView() {
        return valueView;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEnabled() {
        return enabled;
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
        return new setSupportBackgroundTintMode(lottieDrawable, layer, this);
    }

    /**
     * Each constant carries an integer code used by fromValue. Codes must stay unique, or the
     * first match in declaration order wins.
     */
    public enum Shape {
        STAR(1),
        POLYGON(2);

        private final int value;

        Shape(int value) {
            this.value = value;
        }

        /**
         * Unknown codes return null rather than throwing. For example, 1 gives STAR, 2 gives
         * POLYGON and 3 gives null, so callers must handle null.
         */
        public static Shape fromValue(int value) {
            for (Shape shape : Shape.values()) {
                if (shape.value == value) {
                    return shape;
                }
            }
            return null;
        }
    }
}
