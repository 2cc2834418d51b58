/*
 * Adapts the base polystar shape to the app's Type enum. Conversion in both directions goes by
 * ordinal, so Type's constants must stay in the same order as Shape's. STAR pairs with Shape's
 * first constant and POLYGON with its second.
 */
package app;

import android.graphics.PointF;
import o.PolystarShape;

/** A star or polygon shape, as the app's shape parser builds it. */
public class StarShape extends PolystarShape {
  /** Star (1) or polygon (2). */
  public enum Type {
    STAR, POLYGON;

    /** Null for an unknown code. */
    public static Type forValue(int value) {
      Shape shape = Shape.fromValue(value);
      // Shape.fromValue decodes the code, and its ordinal then picks the matching Type.
      return shape == null ? null : values()[shape.ordinal()];
    }
  }

  public StarShape(String name, Type type, AnimatableFloat points, KeyframedValue<PointF, PointF> position,
      AnimatableFloat rotation, AnimatableFloat innerRadius, AnimatableFloat outerRadius,
      AnimatableFloat innerRoundedness, AnimatableFloat outerRoundedness, boolean hidden, boolean reversed) {
    // A null type is passed on to the base as null.
    super(name, type == null ? null : Shape.values()[type.ordinal()], points, position, rotation, innerRadius,
        outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
  }
}
