/*
 * Builds a T from a Gson JSON element, target type and deserialization context.
 */
package o;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface ObjectFactory<T> {
    T create(JsonElement node, Type type, JsonDeserializationContext context);
}
