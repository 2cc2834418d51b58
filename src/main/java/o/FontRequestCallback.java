/*
 * Funnels both outcomes of a font request into one ResultCallback. A retrieved typeface is
 * forwarded as is, while a failure forwards the fallback typeface given to the constructor
 * instead. Once cancel() has set the flag, neither path reaches the callback, so results arriving
 * after cancellation are dropped.
 */
package o;

import android.graphics.Typeface;

public final class FontRequestCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
   private final Typeface typeface;
   private final ResultCallback callback;
   private boolean cancelled;

   @Override
   public void onFontRetrieved(Typeface typeface, boolean fontResultStatus) {
      this.dispatchResult(typeface);
   }

   @Override
   public void onFontRetrievalFailed(int reason) {
      this.dispatchResult(this.typeface);
   }

   public void cancel() {
      this.cancelled = true;
   }

   private final void dispatchResult(Typeface typeface) {
      if(!this.cancelled) {
         this.callback.onResult(typeface);
      }

   }

   public FontRequestCallback(ResultCallback callback, Typeface typeface) {
      this.typeface = typeface;
      this.callback = callback;
   }

   public interface ResultCallback {
      void onResult(Typeface typeface);
   }
}
