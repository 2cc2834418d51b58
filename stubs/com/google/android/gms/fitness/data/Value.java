// Stand-in for Google Fit's Value (play-services-fitness is not served): here a map value, such as
// the nutrients of a meal by name.
package com.google.android.gms.fitness.data;

import androidx.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Value {
  final Map<String, Float> map = new LinkedHashMap<>();

  /** The value under the key, null when the key is absent. */
  @Nullable
  public Float getKeyValue(String key) {
    return map.get(key);
  }

  /**
   * Unchecked; Google Fit throws unless the value is a map.
   */
  public void setKeyValue(String key, float value) {
    map.put(key, value);
  }
}
