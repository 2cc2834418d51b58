// Stand-in for React Native's JsonWriterHelper (React Native is not served): writes a bridge value
// (or a plain Java map, list, string, number, boolean or null) as JSON.
package com.facebook.react.bridge;

import android.util.JsonWriter;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class JsonWriterHelper {
  public static void value(JsonWriter writer, @Nullable Object value) throws IOException {
    if (value instanceof Dynamic) {
      Dynamic d = (Dynamic) value;
      switch (d.getType()) {
        case Null:
          writer.nullValue();
          return;
        case Boolean:
          writer.value(d.asBoolean());
          return;
        case Number:
          writer.value(d.asDouble());
          return;
        case String:
          writer.value(d.asString());
          return;
        case Map:
          value(writer, d.asMap());
          return;
        case Array:
          value(writer, d.asArray());
          return;
      }
    } else if (value instanceof ReadableMap) {
      value(writer, ((ReadableMap) value).toHashMap());
    } else if (value instanceof ReadableArray) {
      value(writer, ((ReadableArray) value).toArrayList());
    } else if (value instanceof Map) {
      writer.beginObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
        writer.name(String.valueOf(e.getKey()));
        value(writer, e.getValue());
      }
      writer.endObject();
    } else if (value instanceof List) {
      writer.beginArray();
      for (Object item : (List<?>) value) {
        value(writer, item);
      }
      writer.endArray();
    } else if (value == null) {
      writer.nullValue();
    } else if (value instanceof String) {
      writer.value((String) value);
    } else if (value instanceof Boolean) {
      writer.value((Boolean) value);
    } else if (value instanceof Number) {
      writer.value((Number) value);
    } else {
      throw new IllegalArgumentException("Unknown value: " + value.getClass().getName());
    }
  }
}
