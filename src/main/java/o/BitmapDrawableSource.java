/*
 * Wraps an already decoded Bitmap as a Drawable result, so fetching needs no decoding. The nested
 * Factory casts untyped data to Bitmap and builds the source, and fetch wraps that bitmap with
 * Resources from the context provider and reports a memory origin.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDrawableSource implements DrawableSource {
   private final Bitmap bitmap;
   private final ContextProvider contextProvider;

   public BitmapDrawableSource(Bitmap bitmap, ContextProvider contextProvider) {
      this.bitmap = bitmap;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object fetch(Completion<? super FetchOutcome> completion) {
      Bitmap bitmap = this.bitmap;
      // Resources are looked up from the provider on each fetch, not in the constructor, so the
      // drawable uses whatever context the provider returns at that moment.
      Resources resources = this.contextProvider.getContext().getResources();
      Drawable drawable = (Drawable)(new BitmapDrawable(resources, bitmap));
      return new FetchedDrawable(drawable, false, DataOrigin.MEMORY);
   }

   public static final class Factory implements DrawableSource.Creator {
      public DrawableSource createDrawable(Bitmap bitmap, ContextProvider contextProvider, LoadOptions options) {
         return (DrawableSource)(new BitmapDrawableSource(bitmap, contextProvider));
      }

      @Override
      public DrawableSource create(Object data, ContextProvider contextProvider, LoadOptions options) {
         // The cast throws ClassCastException when data is not a Bitmap; createDrawable does not
         // read options.
         return this.createDrawable((Bitmap)data, contextProvider, options);
      }
   }
}
