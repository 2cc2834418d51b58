/*
 * A wrapper with out variance that holds the element taken from a WindowStateChecker as its
 * annotations. withListener returns this unchanged, and isEnabled always returns true.
 */
package o;

public final class WindowStateWrapper extends AbstractWrapper {
   private final Annotations annotations;

   public WindowStateWrapper(WindowStateChecker windowState) {
      super();
      NullChecks.checkParameter(windowState, "");
      // The element is read once here, and getAnnotations always returns this stored value.
      Element element = windowState.getElement();
      NullChecks.checkResult(element, "");
      this.annotations = (Annotations)element;
   }

   @Override
   public Variance getVariance() {
      return Variance.OUT_VARIANCE;
   }

   @Override
   public Annotations getAnnotations() {
      return this.annotations;
   }

   @Override
   public Wrapper withListener(Listener listener) {
      NullChecks.checkParameter(listener, "");
      return this;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }
}
