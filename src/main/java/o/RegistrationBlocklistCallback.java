/*
 * Interface declaring no members of its own beyond those inherited from BaseCallback.
 */
package o;

public interface RegistrationBlocklistCallback extends BaseCallback {
}
