/*
 * It has a single method, so implementations can be lambdas or method references.
 */
package o;

/** Holds the target that its action opens. */
public interface ActionHolder {
    ActionTarget getActionViewIntent();
}
