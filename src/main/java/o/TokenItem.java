/*
 * Gives each declaration a default way up its tree: unwrap's result is returned only when it is
 * itself a TokenItem, so a walk upward ends at null.
 */
package o;

/** A declaration in a descriptor tree; unwrap() gives its container. */
public interface TokenItem extends TypeBase {
    /** The container when it is a declaration of this tree (not a module); else null. */
    default TokenItem handleBrazeRemoteMessagelambda3() {
        TypeBase container = unwrap();
        return container instanceof TokenItem ? (TokenItem) container : null;
    }
}
