/*
 * The test that ModelCollection's helpers apply to each annotation in turn.
 */
package app;

/** Picks annotations. */
public interface ModelPredicate {
    boolean matches(Model model);
}
