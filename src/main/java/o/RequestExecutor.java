package o;

/** A declaration's modality: final, open, abstract or sealed. */
public interface RequestExecutor {
}
