/*
 * After the base helper adds itself to the solver, binds all four edges of the first referenced
 * widget to this placeholder's edges; further widgets stay untouched.
 */
package app;

public class PlaceholderWidget extends o.HelperWidget {
   @Override
   public void addToSystem(ConstraintSystem system, boolean optimize) {
      super.addToSystem(system, optimize);
      if (this.widgetCount > 0) {
         // Stretch the first referenced widget over this placeholder.
         LayoutWidget widget = this.widgets[0];
         // Clears earlier constraints first so the four edge connections replace them.
         widget.resetConstraints();
         widget.connect(Anchor.Type.LEFT, this, Anchor.Type.LEFT);
         widget.connect(Anchor.Type.RIGHT, this, Anchor.Type.RIGHT);
         widget.connect(Anchor.Type.TOP, this, Anchor.Type.TOP);
         widget.connect(Anchor.Type.BOTTOM, this, Anchor.Type.BOTTOM);
      }
   }
}
