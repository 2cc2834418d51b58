/*
 * Names an encoding for payload bytes by handing its name to app.Encoding.
 */
package o;

/** The encoding that a payload's bytes are in. */
public final class PayloadEncoding extends app.Encoding {
    public PayloadEncoding(String name) {
        super(name);
    }
}
