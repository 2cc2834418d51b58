package o;

import java.lang.reflect.Field;

/**
 * Maps a reflected Java field to a translated name string.
 */
public interface FieldNameTranslator {
    String translateName(Field field);
}
