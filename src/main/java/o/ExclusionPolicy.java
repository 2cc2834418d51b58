package o;

/**
 * Decides per field and per class which ones are left out.
 */
public interface ExclusionPolicy {
    boolean shouldSkipField(FieldDescriptor field);

    boolean shouldSkipClass(Class<?> type);
}
