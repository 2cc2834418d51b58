/*
 * A layer that draws, measures and lays out its content through a ListHelper built over the
 * transformer's shapes under the name "__container". For tint and level it returns the base class
 * result, and asks the fallback Provider only when that result is null. The helper is created once
 * in the constructor, and every draw, bounds and layout call goes through it.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class TransformationMethodWrapper extends BaseTransformation {
   private final Provider fallback;
   private final ListHelper helper;

   TransformationMethodWrapper(PopupHost host, LayerModel transformer, Provider fallback, Sort sort) {
      super(host, transformer);
      this.fallback = fallback;
      FilterSpec spec = new FilterSpec("__container", transformer.getShapes(), false);
      this.helper = new ListHelper(host, this, spec, sort);
      // The helper starts with two empty lists, so it holds defined contents before the first
      // layout call.
      this.helper.setContents(Collections.emptyList(), Collections.emptyList());
   }

   @Override
   void drawContent(Canvas canvas, Matrix m, int alpha) {
      this.helper.draw(canvas, m, alpha);
   }

   @Override
   public void transformRect(RectF r, Matrix m, boolean applyAfter) {
      super.transformRect(r, m, applyAfter);
      // Base bounds are computed first, then the helper adjusts r using the inherited layerMatrix
      // rather than the m passed in.
      this.helper.transformRect(r, layerMatrix, applyAfter);
   }

   @Override
   public TintResult getTintResult() {
      // Example: if the base returns null and the fallback returns a result X, X is returned; any
      // non-null base result is returned without asking the fallback.
      TintResult result = super.getTintResult();
      if (result != null) {
         return result;
      } else {
         return this.fallback.getTintResult();
      }
   }

   @Override
   public LevelResult getLevelResult() {
      // Follows the same order as getTintResult: base result first, fallback only on null.
      LevelResult result = super.getLevelResult();
      if (result != null) {
         return result;
      } else {
         return this.fallback.getLevelResult();
      }
   }

   @Override
   protected void layout(Item list, int i, List<Item> shapes, Item resources) {
      this.helper.layout(list, i, shapes, resources);
   }
}
