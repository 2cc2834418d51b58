/*
 * Holds two loaders. UriLoader serves media Uris at any valid size through a local fetcher,
 * reached through the generic fixDrawable entry points, and its Factory makes a new UriLoader per
 * call. StringLoader adapts a Glide ModelLoader<Uri, Data> to string models: it parses the string
 * into a Uri and delegates when the inner loader handles that Uri. Its three factories wrap the
 * multi-factory's Uri loader for AssetFileDescriptor, ParcelFileDescriptor or InputStream data, so
 * one string parser serves all three data types.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.InputStream;

public class UriLoader implements fixDrawable {
    private final Context appContext;

    @Override
    public boolean isHideOnContentScrollEnabled(Object model) {
        return handles((Uri) model);
    }

    @Override
    public fixDrawable.asInterface onTransact(Object model, int width, int height, setFontVariationSettings options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public UriLoader(Context appContext) {
        // Stores the application context, whichever context Factory passed in.
        this.appContext = appContext.getApplicationContext();
    }

    public fixDrawable.asInterface<InputStream> buildLoadData(Uri uri, int width, int height, setFontVariationSettings options) {
        // Unlike the thumbnail loader, the options are not checked, so only the size decides.
        if (UriUtils.isValidSize(width, height)) {
            return new fixDrawable.asInterface<>(new ObjectKey(uri), FetcherFactory.createLocalFetcher(appContext, uri));
        }
        return null;
    }

    public boolean handles(Uri uri) {
        // Only media Uris are claimed, as judged by UriUtils.isMediaUri.
        return UriUtils.isMediaUri(uri);
    }

    public static class Factory implements forceDrawableStateChange<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public fixDrawable<Uri, InputStream> asBinder(DialogTitle multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void onRequestSendAccessibilityEvent() {

        }
    }


    /**
     * Generic over the data type, so one class serves all three factories below.
     */
    public static class StringLoader<Data> implements ModelLoader<String, Data> {
       private final ModelLoader<Uri, Data> uriLoader;

       public StringLoader(ModelLoader<Uri, Data> uriLoader) {
          this.uriLoader = uriLoader;
       }

       @Override
       public LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
          Uri uri = parseUri(model);
          LoadData loadData;
          // Returns null when the string is empty or the inner loader does not handle the parsed
          // Uri, so Glide falls back to other loaders.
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
          // Every string is accepted here, and the real filtering happens in buildLoadData, which
          // may return null.
          return true;
       }

       public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
          @Override
          public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
             // The multi-factory supplies whichever registered Uri loader produces
             // AssetFileDescriptor data.
             return new StringLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
          }

          @Override
          public void teardown() {
          }
       }

       public static class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
          @Override
          public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
             // Same wrapping as above, with ParcelFileDescriptor as the data type.
             return new StringLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
          }

          @Override
          public void teardown() {
          }
       }

       public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
          @Override
          public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
             // Same wrapping again, with InputStream as the data type.
             return new StringLoader<>(multiFactory.build(Uri.class, InputStream.class));
          }

          @Override
          public void teardown() {
          }
       }
    }
}
