package o;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver implements UriResolver {
  @Override
  public Object resolve(Object data, ContextProvider contextProvider) {
    // The data must be a Number, or the cast throws ClassCastException.
    return resolveResourceUri(((Number) data).intValue(), contextProvider);
  }

  public Uri resolveResourceUri(int id, ContextProvider contextProvider) {
    if (!isValidResourceId(id, contextProvider.getContext())) {
      return null;
    } else {
      return Uri.parse("android.resource://" + contextProvider.getContext().getPackageName() + '/' + id);
    }
  }

  private final boolean isValidResourceId(int id, Context context) {
    try {
      // An unknown id makes getResourceEntryName throw NotFoundException, which is mapped to
      // false.
      if (context.getResources().getResourceEntryName(id) != null) {
        return true;
      }
    } catch (Resources.NotFoundException e) {
      return false;
    }
    return false;
  }

}
