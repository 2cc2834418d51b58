/*
 * Interface adding no members beyond those it inherits from BaseListener.
 */
package o;

public interface RegistrationBlocklist extends BaseListener {
}
