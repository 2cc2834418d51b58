/*
 * Gson exclusion strategy that decides, per field and per class, what gets skipped.
 */
package o;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public interface ExclusionPolicy extends ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes field);

    boolean shouldSkipClass(Class<?> type);
}
