/*
 * Adds one flag to ChildRegistry, which isNoOp reports.
 */
package o;

public interface NoOpChildRegistry extends ChildRegistry {
    boolean isNoOp();
}
