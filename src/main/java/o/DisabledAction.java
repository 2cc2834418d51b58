/*
 * Adds to ActionTarget one flag that tells whether the target is switched off.
 */
package o;

/** An action target that may be switched off. */
public interface DisabledAction extends ActionTarget {
    boolean isDisabled();
}
