package o;

/** Makes named senders of one payload type to a backend. */
public interface SenderFactory {
    <T> Sender<T> getSender(String name, Class<T> payloadType, PayloadEncoding encoding,
                            PayloadTransformer<T, byte[]> transformer);
}
