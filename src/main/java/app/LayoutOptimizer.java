/*
 * Holds layout solver shortcuts: one fixes a match-parent child's edges to constant values inside
 * a container whose size is not wrap-content, the other tests bit flags.
 */
package app;

public class LayoutOptimizer {
   static boolean[] flags = new boolean[3];

   // Pins match-parent children to fixed positions when the container's size is not wrap-content.
   static void resolveMatchParent(WidgetContainer container, ConstraintSystem system, LayoutWidget widget) {
      // Both axes start unresolved at -1; only an axis that passes its check below is set to 2.
      widget.horizontalResolution = -1;
      widget.verticalResolution = -1;
      // The right edge depends on the container width, so a wrap-content width is skipped; for
      // example, width 500 with margins 10 and 20 gives edges 10 and 480.
      if (container.sizeModes[0] != LayoutWidget.SizeMode.WRAP_CONTENT && widget.sizeModes[0] == LayoutWidget.SizeMode.MATCH_PARENT) {
         int left = widget.left.margin;
         int right = container.getWidth() - widget.right.margin;
         widget.left.variable = system.createVariable(widget.left);
         widget.right.variable = system.createVariable(widget.right);
         system.setValue(widget.left.variable, left);
         system.setValue(widget.right.variable, right);
         widget.horizontalResolution = 2;
         widget.setHorizontalBounds(left, right);
      }

      if (container.sizeModes[1] != LayoutWidget.SizeMode.WRAP_CONTENT && widget.sizeModes[1] == LayoutWidget.SizeMode.MATCH_PARENT) {
         int top = widget.top.margin;
         int bottom = container.getHeight() - widget.bottom.margin;
         widget.top.variable = system.createVariable(widget.top);
         widget.bottom.variable = system.createVariable(widget.bottom);
         system.setValue(widget.top.variable, top);
         system.setValue(widget.bottom.variable, bottom);
         // A baseline variable is also fixed, at top plus baselineDistance, when the distance is
         // positive or the visibility is 8.
         if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
            widget.baseline.variable = system.createVariable(widget.baseline);
            system.setValue(widget.baseline.variable, top + widget.baselineDistance);
         }

         widget.verticalResolution = 2;
         widget.setVerticalBounds(top, bottom);
      }

   }

   /**
    * True only when every bit of flag is set in value; for example, value 6 with flag 2 gives
    * true, but with flag 3 gives false, since 6 & 3 is 2.
    */
   public static final boolean isFlagSet(int value, int flag) {
      boolean result;
      if ((value & flag) == flag) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
