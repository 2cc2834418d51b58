package o;

/** The encoding that a payload's bytes are in. */
public final class PayloadEncoding {
}
