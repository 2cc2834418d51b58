package o;

/** A request to a transaction handler. */
public interface TransactionRequest {
}
