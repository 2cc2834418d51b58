package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Adapts string models to a Uri-based loader, building file URIs for paths.
 */
public class UriLoader<Data> implements ModelLoader<String, Data> {
   private final ModelLoader<Uri, Data> uriLoader;

   public UriLoader(ModelLoader<Uri, Data> uriLoader) {
      this.uriLoader = uriLoader;
   }

   @Override
   public LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
      Uri uri = parseUri(model);
      LoadData loadData;
      // An empty model, or a URI the delegate does not handle, yields null rather than an
      // exception.
      if (uri != null && this.uriLoader.handles(uri)) {
         loadData = this.uriLoader.buildLoadData(uri, width, height, options);
      } else {
         loadData = null;
      }

      return loadData;
   }

   // Absolute paths and strings without a scheme are treated as files
   private static Uri parseUri(String model) {
      Uri uri;
      if (TextUtils.isEmpty(model)) {
         uri = null;
      } else if (model.charAt(0) == 47) {
         uri = fileUri(model);
      } else {
         Uri parsed = Uri.parse(model);
         if (parsed.getScheme() == null) {
            uri = fileUri(model);
         } else {
            uri = parsed;
         }
      }

      return uri;
   }

   private static Uri fileUri(String path) {
      return Uri.fromFile(new File(path));
   }

   @Override
   public boolean handles(String model) {
      // Always accepts; rejection happens only through buildLoadData returning null.
      return true;
   }

   /**
    * The factories differ only in the data type requested from the Uri loader; teardown has
    * nothing to release.
    */
   public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
      @Override
      public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
      }

      @Override
      public void teardown() {
      }
   }

   public static class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
      @Override
      public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
      }

      @Override
      public void teardown() {
      }
   }

   public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
      @Override
      public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader<>(multiFactory.build(Uri.class, InputStream.class));
      }

      @Override
      public void teardown() {
      }
   }
}
