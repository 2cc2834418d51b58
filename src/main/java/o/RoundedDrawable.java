/*
 * Draws a stroked rounded-rectangle border whose paint carries a vertical gradient built from four
 * configured colors composed over a state-dependent tint. Setters, bounds changes and state
 * changes mark the gradient dirty, and draw() rebuilds the shader only then before stroking the
 * round rect. getOutline() and getPadding() read the same ShapeAppearanceModel, with the outline
 * falling back to a path from ShapePathProvider when the shape is not a round rect.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {

  private final ShapePathProvider shapePathProvider;

  private ShapeAppearanceModel shapeAppearanceModel;

  private final Paint paint;

  private final Rect bounds;
  private final RectF shapeBounds;
  private final RectF boundsF;

   /**
    * Width as given to setBorderWidth; the stroke is this times 1.3333, so a width of 3 gives a
    * stroke of about 4, while padding and the gradient inset use the unscaled value.
    */
   float borderWidth;

  private ColorStateList fillColor;

  private int currentColor;

  /**
   * Starts true so the first draw() builds the shader; draw() clears it after recreating the
   * gradient.
   */
  private boolean dirty = true;

  private int colorStart;
  private int colorMidStart;
  private int colorMidEnd;
  private int colorEnd;

  private final Path path;

  private final RoundedDrawable.ConstantStateImpl constantState;

  public RoundedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    shapePathProvider = ShapePathProvider.create();
    path = new Path();
    bounds = new Rect();
    shapeBounds = new RectF();
    boundsF = new RectF();
    constantState = new RoundedDrawable.ConstantStateImpl();
    this.shapeAppearanceModel = shapeAppearanceModel;

    // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the curved corners of the stroke.
    paint = new Paint(1);
    paint.setStyle(Paint.Style.STROKE);
  }

  public void setBorderWidth(float borderWidth) {
    if (this.borderWidth != borderWidth) {
      this.borderWidth = borderWidth;
      paint.setStrokeWidth(borderWidth * 1.3333f);
      dirty = true;
      invalidateSelf();
    }
  }

  public void setBorderTint(ColorStateList fillColor) {
    if (fillColor != null) {
      // Resolves the tint for the current state, keeping the previous color when the list has no
      // entry for it; a null list leaves currentColor unchanged.
      currentColor = fillColor.getColorForState(getState(), currentColor);
    }

    this.fillColor = fillColor;
    this.dirty = true;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  /**
   * Does not mark the gradient dirty or invalidate, so the new colors appear only at the next
   * shader rebuild triggered elsewhere.
   */
  public void setColors(int colorStart, int colorMidStart, int colorMidEnd, int colorEnd) {
    this.colorStart = colorStart;
    this.colorMidStart = colorMidStart;
    this.colorMidEnd = colorMidEnd;
    this.colorEnd = colorEnd;
  }

  @Override
  public void draw( Canvas canvas) {
    if (dirty) {
      paint.setShader(createGradient());
      dirty = false;
    }

    // A stroke straddles its path, so insetting by half its width keeps the whole border inside
    // the bounds; a stroke of 4 gives an inset of 2.
    float strokeInset = paint.getStrokeWidth() / 2f;

    copyBounds(bounds);
    shapeBounds.set(bounds);

    // Caps the radius at half the width, so with a width of 100 a requested radius of 80 becomes
    // 50.
    final float cornerSize =
        Math.min(shapeAppearanceModel.getCornerSize().getCornerRadius(getBoundsF()), shapeBounds.width() / 2f);

    // Only round-rect shapes are drawn; for any other shape draw() strokes nothing.
    if (shapeAppearanceModel.isRoundRect(getBoundsF())) {
      shapeBounds.inset(strokeInset, strokeInset);
      canvas.drawRoundRect(shapeBounds, cornerSize, cornerSize, paint);
    }
  }

  @Override
  public void getOutline( Outline outline) {
    if (shapeAppearanceModel.isRoundRect(getBoundsF())) {
      float cornerRadius = shapeAppearanceModel.getCornerSize().getCornerRadius(getBoundsF());
      outline.setRoundRect(getBounds(), cornerRadius);
      return;
    }

    copyBounds(bounds);
    shapeBounds.set(bounds);
    shapePathProvider.calculatePath(shapeAppearanceModel, 1.0f, shapeBounds, path);
    // Only a convex path is set as the outline; otherwise the outline is left unchanged.
    if (path.isConvex()) {
      outline.setConvexPath(path);
    }
  }

  @Override
  public boolean getPadding( Rect padding) {
    // Padding equals the rounded border width on every side only for round rects, yet true is
    // returned in every case.
    if (shapeAppearanceModel.isRoundRect(getBoundsF())) {
      final int borderWidth = Math.round(this.borderWidth);
      padding.set(borderWidth, borderWidth, borderWidth, borderWidth);
    }
    return true;
  }

  /**
   * Reuses one RectF, so the returned object is overwritten by the next call.
   */
  protected RectF getBoundsF() {
    boundsF.set(getBounds());
    return boundsF;
  }

  /** Sets the {@link ShapeAppearanceModel} object. */
  public void setShapeAppearanceModel( ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    invalidateSelf();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return borderWidth > 0f ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
  }

  @Override
  protected void onBoundsChange( Rect bounds) {
    dirty = true;
  }

  @Override
  public boolean isStateful() {
    // onStateChange() returns dirty, which can also be true from an earlier change that has not
    // been drawn yet.
    return (fillColor != null && fillColor.isStateful()) || super.isStateful();
  }

  @Override
  protected boolean onStateChange(int[] state) {
    if (fillColor != null) {
      final int newColor = fillColor.getColorForState(state, currentColor);
      if (newColor != currentColor) {
        dirty = true;
        currentColor = newColor;
      }
    }

    if (dirty) {
      invalidateSelf();
    }

    return dirty;
  }

  private Shader createGradient() {
    Rect bounds = this.bounds;
    copyBounds(bounds);

    // The border width as a fraction of the height, placing the stops just inside the border; a
    // width of 3 on a height of 60 gives 0.05.
    float insetPercent = borderWidth / bounds.height();

    // Six stops, each composed over currentColor: colorStart and colorMidStart over the top inset,
    // then the ColorCompositor.withAlpha(..., 0) variants of colorMidStart and colorEnd both at
    // 0.5 so they switch at the midpoint, then colorEnd and colorMidEnd toward the bottom.
    final int[] colors = new int[]{
        ColorCompositor.compose(colorStart, currentColor),
        ColorCompositor.compose(colorMidStart, currentColor),
        ColorCompositor.compose(ColorCompositor.withAlpha(colorMidStart, 0), currentColor),
        ColorCompositor.compose(ColorCompositor.withAlpha(colorEnd, 0), currentColor),
        ColorCompositor.compose(colorEnd, currentColor),
        ColorCompositor.compose(colorMidEnd, currentColor)
    };

    final float[] positions = new float[]{
        0f,
        insetPercent,
        0.5f,
        0.5f,
        1f - insetPercent,
        1f
    };

    // Both x coordinates are 0, so the gradient varies only vertically from bounds.top to
    // bounds.bottom; CLAMP extends the end colors past them.
    return new LinearGradient(
        /* ax= */ 0,
        /* ay= */ bounds.top,
        /* bx= */ 0,
        /* by= */ bounds.bottom,
        colors,
        positions,
        Shader.TileMode.CLAMP);
  }

  @Override
  public ConstantState getConstantState() {
    return constantState;
  }

  class ConstantStateImpl extends ConstantState {

    private ConstantStateImpl() {}

    @Override
    public Drawable newDrawable() {
      // Returns this same instance rather than a copy, so every drawable obtained from the
      // constant state shares one paint and one set of colors.
      return RoundedDrawable.this;
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }
  }
}
