/*
 * An Authenticator subclass with no overrides, so it keeps the base class behavior.
 */
package o;

import java.net.Authenticator;

public final class AuthenticatorStub extends Authenticator {
}
