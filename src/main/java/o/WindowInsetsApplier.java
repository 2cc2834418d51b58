package o;

/**
 * Adds no members of its own to WindowInsetsApplierBase.
 */
public interface WindowInsetsApplier extends WindowInsetsApplierBase {
}
