/*
 * Draws one fill of an animated shape layer. The constructor builds the colour and opacity
 * animations from the fill model and passes each one to this content's onTransact and to the
 * layer. The callback then invalidates the host. draw reads the animations' current values every
 * time it fills a path.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import o.onSetBackgroundDrawable;

/**
 * Fills the paths of a shape layer with the fill's animated colour and opacity; a value change
 * asks the host to redraw.
 */
public class ShapeFillContent implements ShapeContent, onSetBackgroundDrawable.asInterface {
  private final RenderHost host;
  private final ShapeFillModel fill;
  private final onSetBackgroundDrawable<Integer, Integer> color;
  private final onSetBackgroundDrawable<Integer, Integer> opacity;
  /**
   * Reused on every draw; only its colour, alpha and nothing else are set per call.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ShapeFillContent(RenderHost host, ShapeLayer layer, ShapeFillModel fill) {
    this.host = host;
    this.fill = fill;
    // A fill without a colour or an opacity keeps that animation null, and draw then never paints
    // it.
    this.color = fill.getMode() == null ? null : fill.getMode().constructStyleForExtras();
    this.opacity = fill.getCompanion() == null ? null : fill.getCompanion().constructStyleForExtras();
    for (onSetBackgroundDrawable<Integer, Integer> animation : new onSetBackgroundDrawable[] {color, opacity}) {
      if (animation != null) {
        animation.onTransact(this);
        layer.RemoteActionCompatParcelizer(animation);
      }
    }
  }

  @Override
  public void NotificationCompatCarExtenderUnreadConversation() {
    host.invalidateSelf();
  }

  /** Fills the path at the layer's alpha (0 to 255) times the fill's opacity. */
  public void draw(Canvas canvas, Path path, int parentAlpha) {
    if (fill.isHidden() || color == null || opacity == null) {
      return;
    }
    paint.setColor(color.getValue());
    // Opacity is a percentage. With parentAlpha 255 and opacity 50, 255/255 × 50/100 × 255 =
    // 127.5, which rounds to 128; the result is then clamped to 0–255.
    paint.setAlpha(Math.max(0, Math.min(255, Math.round(parentAlpha / 255f * opacity.getValue() / 100f * 255))));
    path.setFillType(fill.getFillType());
    canvas.drawPath(path, paint);
  }
}
