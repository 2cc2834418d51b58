// Stand-in for react-native-localize's native module (not served): the device's locales and
// time zone.
package com.zoontek.rnlocalize;

import android.text.TextUtils;
import android.view.View;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import java.util.Locale;
import java.util.TimeZone;

public class RNLocalizeModule extends ReactContextBaseJavaModule {
  public RNLocalizeModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNLocalize";
  }

  /** One {languageCode, countryCode, languageTag, isRTL} per configured locale, in order. */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public WritableArray getLocales() {
    LocaleListCompat locales =
        ConfigurationCompat.getLocales(getReactApplicationContext().getResources().getConfiguration());
    WritableArray result = Arguments.createArray();
    for (int i = 0; i < locales.size(); i++) {
      Locale locale = locales.get(i);
      WritableMap item = Arguments.createMap();
      item.putString("languageCode", locale.getLanguage());
      // Unlike react-native-localize, whose locale objects can also carry a scriptCode, this stub
      // never adds one.
      item.putString("countryCode", locale.getCountry());
      item.putString("languageTag", locale.toLanguageTag());
      item.putBoolean("isRTL", TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL);
      result.pushMap(item);
    }
    return result;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getTimeZone() {
    return TimeZone.getDefault().getID();
  }
}
