package o;

/** The reply of a transaction handler. */
public interface TransactionReply {
}
