/*
 * Gson naming strategy that maps each Java field to its serialized name.
 */
package o;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public interface FieldNameTranslator extends FieldNamingStrategy {
    String translateName(Field field);
}
