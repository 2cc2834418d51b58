/*
 * Declares one callback that receives a transaction request together with a reply.
 */
package o;

public interface TransactionHandler {
    void handle(TransactionRequest request, TransactionReply reply);
}
