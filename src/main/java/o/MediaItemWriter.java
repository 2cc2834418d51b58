/*
 * Adapts MediaBrowser.ItemCallback to a smaller Callback that receives a loaded item as a Parcel.
 * create returns the adapter typed as Object, and errors are passed to the callback unchanged with
 * their media id.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemWriter {
   public static Object create(final Callback callback) {
      return new ItemCallbackAdapter<>(callback);
   }

   static class ItemCallbackAdapter<T extends Callback> extends MediaBrowser.ItemCallback {
      protected final T callback;

      public ItemCallbackAdapter(T callback) {
         this.callback = callback;
      }

      @Override
      public void onItemLoaded(MediaBrowser.MediaItem item) {
         // A null item is forwarded as a null parcel, and no Parcel is obtained in that case.
         if (item == null) {
            this.callback.onParcelLoaded((Parcel)null);
         } else {
            Parcel parcel = Parcel.obtain();
            // After writeToParcel the data position sits after the written bytes, so a reader must
            // rewind first; this code does not recycle the parcel, and the callback receives it.
            item.writeToParcel(parcel, 0);
            this.callback.onParcelLoaded(parcel);
         }

      }

      @Override
      public void onError(String mediaId) {
         this.callback.onError(mediaId);
      }
   }

   public interface Callback {
      void onError(String mediaId);

      void onParcelLoaded(Parcel parcel);
   }
}
